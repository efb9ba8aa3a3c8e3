/*
 * Request body for a customer address call: an optional action string that defaults to null, plus
 * the address, culture and session id.
 */
package v2.data.network.model.favoriteaddressesdetails

import com.google.gson.annotations.SerializedName

import v2.data.network.model.goecodingnetwork.AddressNetwork

data class CustomerAddressConfig(
    @SerializedName("Action")
    val action: String? = null,
    @SerializedName("Address")
    val address: AddressNetwork,
    @SerializedName("Culture")
    val culture: String,
    @SerializedName("SessionId")
    val sessionId: String
)
