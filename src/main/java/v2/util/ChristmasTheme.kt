/*
 * Picks drawable resource ids for pins, route markers and car icons, switching to festive variants
 * while the shared mutable flag enabled is true. Each getter reads the flag on every access, so
 * flipping it changes only later lookups.
 */
package v2.util

import md.letz.client.R

object ChristmasTheme {

    var enabled: Boolean = false

    val routeStart get() = if (enabled) R.drawable.ic_pin_christmas else R.drawable.ic_route_start
    val routeEnd get() = if (enabled) R.drawable.ic_route_end_christmas else R.drawable.ic_route_end

    val routeMiddle get() =
        if (enabled) R.drawable.ic_route_middle_christmas else R.drawable.ic_route_middle

    fun getLocationPin() = if (enabled) R.drawable.ic_pin_christmas else R.drawable.ic_pin
    val carIcon get() = if (enabled) R.drawable.ic_car_christmas else R.drawable.ic_car

    val carMapIcon get() = if (enabled) R.drawable.ic_car_christmas else R.drawable.ic_map_pin_driver

    val mainScreenPin get() =
        if (enabled) R.drawable.ic_pin_christmas else R.drawable.ic_animated_map_pin_top
}
