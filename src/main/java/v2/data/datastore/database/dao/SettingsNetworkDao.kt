/*
 * Accesses stored network settings in Room through a one-shot read, a Flow that re-emits on table
 * changes, and a replacing write.
 */
package v2.data.datastore.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import v2.data.datastore.database.entity.SettingsNetworkEntity

@Dao
interface SettingsNetworkDao {

    @Query("SELECT * from settings_network limit 1")
    suspend fun getSettingNetworkEntity(): SettingsNetworkEntity?

    @Query("SELECT * from settings_network limit 1")
    fun observeSettingNetworkEntity(): Flow<SettingsNetworkEntity?>

    /**
     * With the entity's default id of 0, each REPLACE overwrites one row, so the limit-1 queries
     * see the latest settings.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setSettings(settingsNetworkEntity: SettingsNetworkEntity?)
}
