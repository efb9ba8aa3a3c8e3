// Stand-in for the Mapbox Maps SDK's scalebar plugin (not served here): it keeps whether it is shown.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class ScaleBarPlugin {
    var enabled = true
}

private val plugins = WeakHashMap<MapView, ScaleBarPlugin>()

val MapView.scalebar: ScaleBarPlugin get() = plugins.getOrPut(this) { ScaleBarPlugin() }
