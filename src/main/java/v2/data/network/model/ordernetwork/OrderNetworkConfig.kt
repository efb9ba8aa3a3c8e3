/*
 * Request body that sends an order along with a culture and a session id. Latitude and Longitude
 * default to null, and Gson leaves null fields out of the JSON unless it is set to serialize
 * nulls.
 */
package v2.data.network.model.ordernetwork

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.OrderNetwork

data class OrderNetworkConfig(
    @SerializedName("Order") val orderNetwork: OrderNetwork,
    @SerializedName("Culture") val culture: String,
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("Latitude") val latitude: Double? = null,
    @SerializedName("Longitude") val longitude: Double? = null,
)
