/*
 * Fetches promo settings for one region, given by its integer id.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.promosettings.PromoSettings

interface PromoSettingsDataSource {

    suspend fun getPromoSettings(regionId: Int): Response<PromoSettings>
}
