/*
 * Retrofit GET call that fetches promo code settings for one region.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

import v2.data.network.model.promosettings.PromoSettings

interface PromoSettingsApi {
    @GET("/api/v1/mobile/PromoCode/Settings/{regionId}")
    suspend fun getPromoSettings(@Path("regionId") regionId: Int): Response<PromoSettings>
}
