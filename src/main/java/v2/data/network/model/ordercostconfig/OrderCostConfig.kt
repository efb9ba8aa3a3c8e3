/*
 * Gson model that pairs an order with culture and session strings; latitude and longitude default
 * to null, and Gson omits null fields unless serializeNulls is enabled.
 */
package v2.data.network.model.ordercostconfig

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.OrderNetwork

data class OrderCostConfig(
    @SerializedName("Culture")
    val culture: String,
    @SerializedName("Order")
    val orderNetwork: OrderNetwork,
    @SerializedName("SessionId")
    val sessionId: String,
    @SerializedName("Latitude")
    val latitude: Double? = null,
    @SerializedName("Longitude")
    val longitude: Double? = null
)
