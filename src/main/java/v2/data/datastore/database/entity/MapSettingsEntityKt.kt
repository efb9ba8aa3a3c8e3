/*
 * Maps a stored map settings row to the UI MapConfiguration, passing the four fields positionally
 * in declaration order.
 */
@file:JvmName("MapSettingsEntityKt")

package v2.data.datastore.database.entity

import v2.ui.map.model.MapConfiguration

fun MapSettingsEntity.toConfiguration(): MapConfiguration {
    return MapConfiguration(
        tileUrl,
        initialLatitude,
        initialLongitude,
        initialZoom,
    )
}
