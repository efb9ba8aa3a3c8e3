/*
 * Passes each geocoding request unchanged to GeoCodingApi and returns the raw Retrofit Response.
 * Checking the status and reading the body are left to the caller. The inverse and plain lookups
 * take a GeoCodingConfig, and the direct lookup takes a DirectGeocodingConfig.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.GeoCodingDataSource
import v2.data.network.api.GeoCodingApi
import v2.data.network.model.geocodingconfig.DirectGeocodingConfig
import v2.data.network.model.geocodingconfig.GeoCodingConfig
import v2.data.network.model.goecodingnetwork.GeoCodingNetwork

/**
 * Implementation of [GeoCodingDataSource] that requests geocoding info from remote server
 */
class GeoCodingRemoteDataSource @Inject constructor(
    private val api: GeoCodingApi
): GeoCodingDataSource {
    override suspend fun getInverseGeocoding(geoCodingConfig: GeoCodingConfig): Response<GeoCodingNetwork> {
        return api.getInverseGeocoding(geoCodingConfig)
    }

    override suspend fun getGeoCoding(geoCodingConfig: GeoCodingConfig): Response<GeoCodingNetwork> {
        return api.getGeoCoding(geoCodingConfig)
    }

    /**
     * Only the direct lookup takes a DirectGeocodingConfig, but all three calls return the same
     * GeoCodingNetwork response type.
     */
    override suspend fun getDirectGeocoding(geoCodingConfig: DirectGeocodingConfig): Response<GeoCodingNetwork> {
        return api.getDirectGeocoding(geoCodingConfig)
    }
}
