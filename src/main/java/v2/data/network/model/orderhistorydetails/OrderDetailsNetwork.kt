/*
 * Gson model of the order-details response: a header that defaults to an empty Header, an optional
 * pattern and an optional order.
 */
package v2.data.network.model.orderhistorydetails

import com.google.gson.annotations.SerializedName

import v2.data.network.model.common.Header
import v2.data.network.model.common.OrderNetwork

data class OrderDetailsNetwork(
    @SerializedName("Header") val header: Header = Header(),
    @SerializedName("Pattern") var pattern: Pattern? = null,
    @SerializedName("Order") val order: OrderNetwork? = null
)
