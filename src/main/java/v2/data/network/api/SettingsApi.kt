/*
 * Retrofit call that posts a settings config and returns the customer settings.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.settingsconfig.SettingsConfig
import v2.data.network.model.settingsnetwork.SettingsNetwork

interface SettingsApi {

    @POST("/api/Customer/Settings")
    suspend fun getSettings(@Body config: SettingsConfig): Response<SettingsNetwork>

}
