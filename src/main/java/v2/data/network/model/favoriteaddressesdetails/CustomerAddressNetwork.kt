/*
 * Response body for customer address calls, holding only a Header that defaults to Header().
 */
package v2.data.network.model.favoriteaddressesdetails

import com.google.gson.annotations.SerializedName

import v2.data.network.model.common.Header

data class CustomerAddressNetwork(
    @SerializedName("Header")
    val header: Header = Header(),
)
