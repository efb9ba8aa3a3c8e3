/*
 * Holds map setup settings, all with defaults, and derives a Mapbox point from its coordinates.
 */
package v2.ui.map.model

import com.mapbox.geojson.Point

data class MapConfiguration(
    val styleUri: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val zoomMeters: Int = 0,
    val isLogoEnable: Boolean = false,
    val isCompassEnable: Boolean = false,
    val isAttributionEnable: Boolean = false,
    val isScaleBarEnable: Boolean = false,
)

/**
 * `Point.fromLngLat` takes longitude first, so `lng` is passed before `lat`.
 */
val MapConfiguration.point: Point
    get() = Point.fromLngLat(
        this.lng,
        this.lat
    )
