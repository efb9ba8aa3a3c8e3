/*
 * Describes what the map should show as a closed set of immutable states: initial setup, a single
 * marker, a camera move, a route with markers, or a cleared map.
 */
package v2.ui.map

import com.mapbox.geojson.Point
import v2.data.externalmodel.map.MapMarker
import v2.ui.map.model.MapConfiguration

/**
 * Sealed, so a `when` over it must handle all five states.
 */
sealed interface MapUiState {

    data class Init(
        val config: MapConfiguration
    ) : MapUiState

    data class SingleMarker(
        val point: Point,
        val marker: MapMarker? = null
    ) : MapUiState

    data class MoveToPoint(
        val point: Point,
        val flyCamera:Boolean = true
    ) : MapUiState

    data class DrawRoute(
        val points : List<Point> ,
        val markers : List<MapMarker> ,
        val walkPaths : List<Pair<Point?, Point?>>? = null,
        val flyCamera: Boolean = true
    ) : MapUiState

    data object Clear : MapUiState

}
