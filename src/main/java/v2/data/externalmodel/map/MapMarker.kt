/*
 * Places a typed map marker at a Mapbox Point, with optional offsets defaulting to empty.
 */
package v2.data.externalmodel.map

import com.mapbox.geojson.Point

data class MapMarker(
    val type: MapMarkerType,
    val point: Point,
    val offsets: List<Double> = emptyList()
)
