/*
 * Room row holding one SettingsNetwork object in a column named settings, converted to JSON text
 * by SettingsNetworkTypeConverter; id defaults to 0.
 */
package v2.data.datastore.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import v2.data.network.model.settingsnetwork.SettingsNetwork

@Entity(tableName = "settings_network")
data class SettingsNetworkEntity(
    @PrimaryKey
    val id: Int = 0,
    @ColumnInfo(name = "settings")
    val settingsNetwork: SettingsNetwork,
)
