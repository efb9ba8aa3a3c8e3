// Stand-in for the Mapbox Maps SDK's logo plugin (not served here): it keeps whether it is shown.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class LogoPlugin {
    var enabled = true
}

private val plugins = WeakHashMap<MapView, LogoPlugin>()

val MapView.logo: LogoPlugin get() = plugins.getOrPut(this) { LogoPlugin() }
