/*
 * Fetches settings from the server for a given config and returns the raw Retrofit response.
 */
package v2.data.datasource.impl

import retrofit2.Response
import v2.data.datasource.SettingsRemoteDataSource
import v2.data.network.api.SettingsApi
import v2.data.network.model.settingsconfig.SettingsConfig
import v2.data.network.model.settingsnetwork.SettingsNetwork

class DefaultSettingsRemoteDataSource(
    private val api: SettingsApi
) : SettingsRemoteDataSource {
    override suspend fun getSettings(config: SettingsConfig): Response<SettingsNetwork> {
        return api.getSettings(config)
    }
}
