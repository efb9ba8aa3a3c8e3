/*
 * One entry in a result set: the wire address plus its selection flag.
 */
package v2.data.network.model.goecodingnetwork

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("Address")
    val addressNetworks: AddressNetwork,
    @SerializedName("IsSelected")
    val isSelected: Boolean = false,
)
