/*
 * Carries culture, session and order identifiers, which Gson serializes under the capitalized JSON
 * keys given.
 */
package v2.data.network.model.orderhistorydetails

import com.google.gson.annotations.SerializedName

data class OrderDetailsConfig(
    @SerializedName("Culture") val culture: String,
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("OrderId") val orderId: String
)
