/*
 * Holds an address that Gson reads from the JSON field "Parts" through a custom adapter, plus a
 * fake flag that defaults to false.
 */
package v2.data.network.model.ordercostconfig

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import v2.data.externalmodel.address.Address
import v2.data.network.retrofit.typeadapter.PartsToAddressTypeAdapter

data class AddressConfig(
    val fake: Boolean = false,
    @JsonAdapter(value = PartsToAddressTypeAdapter::class)
    @SerializedName("Parts")
    val address: Address = Address()
)
