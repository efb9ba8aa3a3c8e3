// Stand-in for the Mapbox Maps SDK's camera and geometry types (not served here).
package com.mapbox.maps

import com.mapbox.geojson.Point

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class ScreenCoordinate(val x: Double, val y: Double)

class CameraOptions private constructor(val center: Point?, val padding: EdgeInsets?, val zoom: Double?) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null

        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun build() = CameraOptions(center, padding, zoom)
    }
}

class CameraBoundsOptions private constructor(val minZoom: Double?, val maxZoom: Double?) {
    class Builder {
        private var minZoom: Double? = null
        private var maxZoom: Double? = null

        fun minZoom(minZoom: Double?) = apply { this.minZoom = minZoom }
        fun maxZoom(maxZoom: Double?) = apply { this.maxZoom = maxZoom }
        fun build() = CameraBoundsOptions(minZoom, maxZoom)
    }
}

/** Where the camera stands now. */
data class CameraState(val center: Point, val zoom: Double, val padding: EdgeInsets)
