/*
 * Request body that names one order by its id, together with the culture and session id sent with
 * it.
 */
package v2.data.network.model.ordernetwork

import com.google.gson.annotations.SerializedName

data class OrderStateConfig(
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("Culture") val culture: String,
    @SerializedName("SessionId") val sessionId: String,
)
