/*
 * Reads and writes map settings in Room; the read returns any one row, or null when the table is
 * empty, and the write replaces a row with the same id.
 */
package v2.data.datastore.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import v2.data.datastore.database.entity.MapSettingsEntity

@Dao
interface MapSettingsDao {

    @Query("SELECT * from map_settings limit 1")
    suspend fun getMapSettings(): MapSettingsEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setMapSettings(mapSettingsEntity: MapSettingsEntity)
}
