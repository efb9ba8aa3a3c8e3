/*
 * Declares one suspend call that sends a customer address config as the request body and returns
 * the updated address inside a Retrofit Response.
 */
package v2.data.datasource

import retrofit2.Response
import retrofit2.http.Body
import v2.data.network.model.favoriteaddressesdetails.CustomerAddressConfig
import v2.data.network.model.favoriteaddressesdetails.CustomerAddressNetwork

interface AddressDataSource {
    suspend fun updateAddress(@Body config: CustomerAddressConfig): Response<CustomerAddressNetwork>
}
