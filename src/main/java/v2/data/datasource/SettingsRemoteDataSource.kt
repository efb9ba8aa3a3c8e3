/*
 * Declares one suspend call that fetches SettingsNetwork from the server for a SettingsConfig, the
 * same model the local cache returns.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.settingsconfig.SettingsConfig
import v2.data.network.model.settingsnetwork.SettingsNetwork

interface SettingsRemoteDataSource {
    suspend fun getSettings(settingsConfig: SettingsConfig): Response<SettingsNetwork>
}
