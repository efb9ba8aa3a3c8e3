/*
 * Retrofit calls for forward and reverse geocoding. All three return GeoCodingNetwork, and only
 * the direct variant takes its own config type.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.geocodingconfig.DirectGeocodingConfig
import v2.data.network.model.geocodingconfig.GeoCodingConfig
import v2.data.network.model.goecodingnetwork.GeoCodingNetwork

interface GeoCodingApi {
    @POST("/api/Customer/DirectGeocoding")
    suspend fun getDirectGeocoding(@Body geoCodingConfig: DirectGeocodingConfig): Response<GeoCodingNetwork>

    /**
     * Takes the same GeoCodingConfig as getInverseGeocoding. Only the endpoint path differs.
     */
    @POST("/api/Customer/geocode")
    suspend fun getGeoCoding(@Body geoCodingConfig: GeoCodingConfig): Response<GeoCodingNetwork>

    @POST("/api/Customer/InverseGeocoding")
    suspend fun getInverseGeocoding(@Body geoCodingConfig: GeoCodingConfig): Response<GeoCodingNetwork>

}
