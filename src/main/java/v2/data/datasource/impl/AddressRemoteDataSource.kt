/*
 * Sends a customer address update through the address API and returns the raw Retrofit response.
 * Checking the status and unwrapping the body are left to the caller.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.AddressDataSource
import v2.data.network.api.AddressApi
import v2.data.network.model.favoriteaddressesdetails.CustomerAddressConfig
import v2.data.network.model.favoriteaddressesdetails.CustomerAddressNetwork

class AddressRemoteDataSource @Inject constructor(
    private val api: AddressApi
) : AddressDataSource {
    /**
     * No retry or mapping happens here, so an unsuccessful HTTP status reaches the caller inside
     * the Response.
     */
    override suspend fun updateAddress(
        customerAddressConfig: CustomerAddressConfig
    ): Response<CustomerAddressNetwork> {
        return api.updateAddress(customerAddressConfig)
    }
}
