// Stand-in for the Mapbox Maps SDK's annotation plugin (not served here): it keeps the managers
// that the app creates on a MapView.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import java.util.WeakHashMap

data class AnnotationConfig(val belowLayerId: String? = null, val layerId: String? = null)

class AnnotationPlugin {
    val managers = mutableListOf<Any>()
}

private val plugins = WeakHashMap<MapView, AnnotationPlugin>()

val MapView.annotations: AnnotationPlugin get() = plugins.getOrPut(this) { AnnotationPlugin() }
