/*
 * Caches settings locally, where writes take a database entity while reads and the flow return the
 * network model. Map settings are kept apart and read back as nullable.
 */
package v2.data.datasource

import kotlinx.coroutines.flow.Flow
import v2.data.datastore.database.entity.MapSettingsEntity
import v2.data.datastore.database.entity.SettingsNetworkEntity
import v2.data.network.model.settingsnetwork.SettingsNetwork

interface SettingsLocalDataSource {

    /**
     * Emits default settings while none are stored yet.
     */
    val settingsNetworkFlow: Flow<SettingsNetwork>

    suspend fun setSettings(settingsNetwork: SettingsNetworkEntity)

    suspend fun getSettings(): SettingsNetwork

    suspend fun setMapSettings(mapSettingsEntity: MapSettingsEntity)

    /**
     * Null means no map settings have been stored.
     */
    suspend fun getMapSettings(): MapSettingsEntity?
}
