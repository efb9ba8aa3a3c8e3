/*
 * Room row for map settings whose primary key defaults to 0, so each save overwrites the same row.
 */
package v2.data.datastore.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "map_settings")
data class MapSettingsEntity(
    @PrimaryKey
    val id: Int = 0,
    val tileUrl: String,
    val initialLatitude: Double,
    val initialLongitude: Double,
    val initialZoom: Int,
) {

    /**
     * Zero coordinates, zero zoom or an empty tile URL count as unset, so a position at exactly
     * 0.0 latitude or longitude is invalid.
     */
    fun isValid(): Boolean {
        return tileUrl.isNotEmpty()
                && initialLatitude != 0.0
                && initialLongitude != 0.0
                && initialZoom != 0
    }
}
