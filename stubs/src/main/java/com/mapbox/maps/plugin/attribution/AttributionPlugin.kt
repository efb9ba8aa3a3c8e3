// Stand-in for the Mapbox Maps SDK's attribution plugin (not served here): it keeps whether it is shown.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class AttributionPlugin {
    var enabled = true
}

private val plugins = WeakHashMap<MapView, AttributionPlugin>()

val MapView.attribution: AttributionPlugin get() = plugins.getOrPut(this) { AttributionPlugin() }
