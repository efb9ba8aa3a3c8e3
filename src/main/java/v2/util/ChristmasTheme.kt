package v2.util

import md.letz.client.R

object ChristmasTheme {

    /**
     * Read on every call, so changing this affects only icons fetched afterwards. Three pin
     * getters share one festive drawable and both car getters share another.
     */
    var isEnabled: Boolean = false

    fun getRouteStart() = if (isEnabled) R.drawable.ic_pin_christmas else R.drawable.ic_route_start
    fun getRouteEnd() = if (isEnabled) R.drawable.ic_route_end_christmas else R.drawable.ic_route_end

    fun getRouteMiddle() =
        if (isEnabled) R.drawable.ic_route_middle_christmas else R.drawable.ic_route_middle

    fun getLocationPin() = if (isEnabled) R.drawable.ic_pin_christmas else R.drawable.ic_pin
    fun getCarIcon() = if (isEnabled) R.drawable.ic_car_christmas else R.drawable.ic_car

    fun getCarMapIcon() = if (isEnabled) R.drawable.ic_car_christmas else R.drawable.ic_map_pin_driver

    fun getMainScreenPin() =
        if (isEnabled) R.drawable.ic_pin_christmas else R.drawable.ic_animated_map_pin_top
}
