/*
 * Adds extension properties that read a parsed SettingsNetwork: a success check on the header
 * status, the order classes sorted for display, and conversions into database entities.
 */
@file:JvmName("SettingsNetworkKt")

package v2.data.network.model.settingsnetwork

import v2.data.datastore.database.entity.MapSettingsEntity
import v2.data.datastore.database.entity.SettingsNetworkEntity
import v2.data.network.model.common.Classe
import v2.data.network.model.common.HeaderStatus
import v2.data.network.model.common.TransportClassType

fun SettingsNetwork.isSuccessful(): Boolean = header.status == HeaderStatus.SUCCESS

// Express classes first, then by display order
val SettingsNetwork.classes: List<Classe>
    get() {
        // false sorts before true, so classes whose type matches the express value come first; for
        // example (normal,1),(express,5),(normal,0) becomes express 5, normal 0, normal 1.
        val comparator = compareBy<Classe> { it.type != TransportClassType.EXPRESS.value }
            .thenBy { it.displayOrder }
        return settings.orderSettings.classes.classes.sortedWith(comparator)
    }

/**
 * Wraps the entire response, so header, menu and parts are stored too.
 */
val SettingsNetwork.entity: SettingsNetworkEntity
    get() = SettingsNetworkEntity(settingsNetwork = this)

/**
 * Copies the tile style and initial camera position for the map.
 */
val SettingsNetwork.mapSettingsEntity: MapSettingsEntity
    get() = MapSettingsEntity(
        tileUrl = settings.tile.urlStyle,
        initialLatitude = settings.geo.initialLatitude,
        initialLongitude = settings.geo.initialLongitude,
        initialZoom = settings.geo.initialZoom
    )
