/*
 * Retrofit call that posts a config and returns login settings.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.logginsettings.LoginSettingsConfig
import v2.data.network.model.logginsettings.LoginSettingsNetwork

interface LoginSettingsApi {

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path instead of
     * its host root.
     */
    @POST("api/Customer/LoginSettings")
    suspend fun getSettings(@Body config: LoginSettingsConfig): Response<LoginSettingsNetwork>

}
