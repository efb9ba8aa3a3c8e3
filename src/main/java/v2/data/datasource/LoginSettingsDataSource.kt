/*
 * Declares one suspend call that fetches login settings for a LoginSettingsConfig inside a
 * Retrofit Response.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.logginsettings.LoginSettingsConfig
import v2.data.network.model.logginsettings.LoginSettingsNetwork

interface LoginSettingsDataSource {
    suspend fun getSettings(config: LoginSettingsConfig): Response<LoginSettingsNetwork>
}
