/*
 * Sends a login settings request to LoginSettingsApi and returns the raw Retrofit Response. The
 * config is passed through as it is, and success and error handling are left to the caller.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.LoginSettingsDataSource
import v2.data.network.api.LoginSettingsApi
import v2.data.network.model.logginsettings.LoginSettingsConfig
import v2.data.network.model.logginsettings.LoginSettingsNetwork

/**
 * Implementation of [LoginSettingsDataSource] that requests login settings from remote server
 */
class LoginSettingsRemoteDataSource @Inject constructor(
    private val api: LoginSettingsApi
) : LoginSettingsDataSource {
    override suspend fun getSettings(config: LoginSettingsConfig): Response<LoginSettingsNetwork> {
        return api.getSettings(config)
    }
}
