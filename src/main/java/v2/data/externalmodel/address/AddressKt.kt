/*
 * Extensions that turn an Address, whose coordinates are kept as strings, into locations, map
 * points, route and favorite entries, and route markers. Unparsable coordinates become 0.0 in
 * location but make point return null, and defaultMapMarkerList skips any address without a point.
 * modifyDisplayName rebuilds displayName from alias and street parts.
 */
@file:JvmName("AddressKt")

package v2.data.externalmodel.address

import com.mapbox.geojson.Point
import v2.data.externalmodel.map.MapMarker
import v2.data.externalmodel.map.MapMarkerType
import v2.data.network.model.common.Location
import v2.data.network.model.ordercostconfig.AddressConfig
import v2.data.network.model.ordercostconfig.Route
import v2.util.sequenceId

internal fun Address.toRoute() = Route(AddressConfig(address = this), id = sequenceId)

/**
 * Only checks that the coordinate strings are non-empty, not that they parse as numbers.
 */
internal fun Address.isValid() = regionId.isNotEmpty()
        && displayName.isNotEmpty()
        && latitude.isNotEmpty()
        && longitude.isNotEmpty()

internal val Address.location
    get() = Location(latitude = latitude.toDoubleOrNull() ?: 0.0, longitude = longitude.toDoubleOrNull() ?: 0.0)

internal val Address.point: Point?
    get() {
        val lng = longitude.toDoubleOrNull()
        val lat = latitude.toDoubleOrNull()
        return if (lng != null && lat != null) Point.fromLngLat(lng, lat) else null
    }

internal val Address.modifyDisplayName: Address
    get() {
        // With alias id set, alias "Home", street "Lenina", house "5" and block "2", this gives
        // "Home, Lenina 5\2".
        var modifyDisplayName =
            ("${if (addressAliasId.isNotEmpty() && streetName.isNotBlank()) "$addressAliasName, " else ""}$streetName $streetHouse"
                    + if (streetBlock.isNotBlank()) "\\$streetBlock"
                    else "")

        // When street and house are empty, the result is " ", which trims to "", so a non-empty
        // existing displayName is kept.
        if (modifyDisplayName.isBlank()) {
            modifyDisplayName = modifyDisplayName.trim()
        }
        return if (displayName.isNotEmpty() && modifyDisplayName.isEmpty()) this
        else copy(displayName = modifyDisplayName)
    }

internal val Point.location
    get() = Location(latitude(), longitude())

/**
 * A point with either coordinate exactly 0.0 counts as invalid.
 */
internal fun Point.isValid(): Boolean = (latitude() != 0.0) && (longitude() != 0.0)

internal fun Address.toFavoriteAddressListItem() =
    FavoriteListItem(
        address = this,
        name = addressName
    )

internal val List<Address>.defaultMapMarkerList: MutableList<MapMarker>
    get() {
        val anchor = listOf(0.0, -20.0)
        val list = mutableListOf<MapMarker>()
        forEachIndexed { index, address ->
            val point = address.point
            if (point != null) {
                if (index == 0) list.add(
                    MapMarker(
                        type = MapMarkerType.START_ROUTE_DEFAULT,
                        point = point,
                        offsets = anchor
                    )
                )
                // Roles follow indexes in the whole list, so skipped addresses don't shift them. A
                // single address gets both start and end markers.
                if (size > 2 && index in 1 until lastIndex) list.add(
                    MapMarker(
                        type = MapMarkerType.MIDDLE_ROUTE_DEFAULT,
                        point = point
                    )
                )
                if (index == lastIndex) list.add(MapMarker(type = MapMarkerType.END_ROUTE_DEFAULT, point = point))
            }
        }
        return list
    }
