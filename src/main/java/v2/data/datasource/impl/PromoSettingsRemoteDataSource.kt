/*
 * Requests promo settings for a region from PromoSettingsApi and returns the raw Retrofit
 * Response.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.PromoSettingsDataSource
import v2.data.network.api.PromoSettingsApi
import v2.data.network.model.promosettings.PromoSettings

/**
 * Implementation of [PromoSettingsDataSource] that requests promo settings from remote server
 */
class PromoSettingsRemoteDataSource @Inject constructor(
    private val api: PromoSettingsApi
) : PromoSettingsDataSource {

    /**
     * The region id is sent unchecked, so values that RegionIdLocalDataSource would reject still
     * reach the API.
     */
    override suspend fun getPromoSettings(regionId: Int): Response<PromoSettings> {
        return api.getPromoSettings(regionId)
    }

}
