/*
 * Retrofit service whose only call posts a customer address config and returns the parsed address
 * inside a Response.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.favoriteaddressesdetails.CustomerAddressConfig
import v2.data.network.model.favoriteaddressesdetails.CustomerAddressNetwork

interface AddressApi {
    @POST("/api/Customer/customerAddress")
    suspend fun updateAddress(@Body customerAddressConfig: CustomerAddressConfig): Response<CustomerAddressNetwork>
}
