/*
 * Declares three geocoding calls that all return GeoCodingNetwork. Plain and inverse geocoding
 * share GeoCodingConfig, so the method, not the config type, picks the direction.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.geocodingconfig.DirectGeocodingConfig
import v2.data.network.model.geocodingconfig.GeoCodingConfig
import v2.data.network.model.goecodingnetwork.GeoCodingNetwork

interface GeoCodingDataSource {
    suspend fun getGeoCoding(geoCodingConfig: GeoCodingConfig): Response<GeoCodingNetwork>
    suspend fun getDirectGeocoding(geoCodingConfig: DirectGeocodingConfig): Response<GeoCodingNetwork>
    suspend fun getInverseGeocoding(geoCodingConfig: GeoCodingConfig): Response<GeoCodingNetwork>
}
