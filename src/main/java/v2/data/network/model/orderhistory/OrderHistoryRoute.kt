package v2.data.network.model.orderhistory

import com.google.gson.annotations.SerializedName
import v2.data.externalmodel.address.Address
import v2.data.network.model.goecodingnetwork.AddressNetwork

/**
 * One stop of a history item: the "Address" object carries the stop's Parts, as in order details.
 */
data class OrderHistoryRoute(
    @SerializedName("Address")
    val addressNetwork: AddressNetwork = AddressNetwork()
) {
    val address: Address
        get() = addressNetwork.address
}
