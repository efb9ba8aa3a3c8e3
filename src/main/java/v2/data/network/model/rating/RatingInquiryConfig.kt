/*
 * Names the order, session and culture for a rating request, with no defaults, so callers must
 * supply each.
 */
package v2.data.network.model.rating

import com.google.gson.annotations.SerializedName

data class RatingInquiryConfig(
    @SerializedName("Culture")
    val culture: String,
    @SerializedName("OrderId")
    val orderId: String,
    @SerializedName("SessionId")
    val sessionId: String
)
