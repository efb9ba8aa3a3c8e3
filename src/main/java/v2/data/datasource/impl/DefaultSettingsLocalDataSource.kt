/*
 * Keeps server settings and map settings in the local database through two separate DAOs. Settings
 * reads, live or one-shot, fall back to a default SettingsNetwork when no row exists, but map
 * settings come back as null in that case. Writes take database entities, whereas settings reads
 * return the unwrapped network model.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import v2.data.datasource.SettingsLocalDataSource
import v2.data.datastore.database.dao.MapSettingsDao
import v2.data.datastore.database.dao.SettingsNetworkDao
import v2.data.datastore.database.entity.MapSettingsEntity
import v2.data.datastore.database.entity.SettingsNetworkEntity
import v2.data.network.model.settingsnetwork.SettingsNetwork

class DefaultSettingsLocalDataSource @Inject constructor(
    private val settingsNetworkDao: SettingsNetworkDao,
    private val mapSettingsDao: MapSettingsDao
) : SettingsLocalDataSource {
    /**
     * Each emission from the DAO is mapped, so observers get a default SettingsNetwork when the
     * stored row is absent.
     */
    override val settingsNetworkFlow: Flow<SettingsNetwork> =
        settingsNetworkDao.observeSettingNetworkEntity().map { value ->
            value?.settingsNetwork ?: SettingsNetwork()
        }

    override suspend fun getSettings(): SettingsNetwork {
        return settingsNetworkDao.getSettingNetworkEntity()?.settingsNetwork ?: SettingsNetwork()
    }

    override suspend fun setSettings(settingsNetwork: SettingsNetworkEntity) {
        settingsNetworkDao.setSettings(settingsNetwork)
    }

    /**
     * Null means no map settings are stored yet, and callers must supply their own default.
     */
    override suspend fun getMapSettings(): MapSettingsEntity? {
        return mapSettingsDao.getMapSettings()
    }

    override suspend fun setMapSettings(settings: MapSettingsEntity) {
        mapSettingsDao.setMapSettings(settings)
    }
}
