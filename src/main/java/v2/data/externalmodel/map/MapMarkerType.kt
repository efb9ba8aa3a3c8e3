/*
 * Maps each kind of map marker to a drawable resource id used as its icon.
 */
package v2.data.externalmodel.map

import androidx.annotation.DrawableRes
import md.letz.client.R
import v2.util.ChristmasTheme

enum class MapMarkerType(@DrawableRes val icon: Int) {
    START_ROUTE_DEFAULT(ChristmasTheme.routeStart),
    MIDDLE_ROUTE_DEFAULT(ChristmasTheme.routeMiddle),
    END_ROUTE_DEFAULT(ChristmasTheme.routeEnd),
    /**
     * Most icons come from ChristmasTheme; only BIKE uses a fixed drawable.
     */
    CAR(ChristmasTheme.carMapIcon),
    BIKE(R.drawable.ic_map_pin_driver_ebike),
    /**
     * Shares its icon with END_ROUTE_DEFAULT.
     */
    FINISH_ROUTE(ChristmasTheme.routeEnd),
}
