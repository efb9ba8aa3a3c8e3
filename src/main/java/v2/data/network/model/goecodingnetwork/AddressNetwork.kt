/*
 * Holds one geocoded address as the server sends it: its Hash string and its Parts, which a custom
 * Gson adapter turns into an Address.
 */
package v2.data.network.model.goecodingnetwork

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import v2.data.externalmodel.address.Address
import v2.data.network.retrofit.typeadapter.PartsToAddressTypeAdapter

data class AddressNetwork(
    @SerializedName("Hash")
    val hash: String = "",
    @SerializedName("Parts")
    @JsonAdapter(PartsToAddressTypeAdapter::class)
    val address: Address = Address(),
    val fake: Boolean? = null
)
