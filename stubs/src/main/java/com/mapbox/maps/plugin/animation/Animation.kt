// Stand-in for the Mapbox Maps SDK's camera animation plugin (not served here): flyTo sets the
// camera at once, since nothing is drawn.
package com.mapbox.maps.plugin.animation

import android.animation.TimeInterpolator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?, val interpolator: TimeInterpolator?) {
    class Builder {
        private var duration: Long? = null
        private var interpolator: TimeInterpolator? = null

        fun duration(duration: Long) = apply { this.duration = duration }
        fun interpolator(interpolator: TimeInterpolator) = apply { this.interpolator = interpolator }
        fun build() = MapAnimationOptions(duration, interpolator)
    }

    companion object {
        fun mapAnimationOptions(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}

fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) = setCamera(cameraOptions)
