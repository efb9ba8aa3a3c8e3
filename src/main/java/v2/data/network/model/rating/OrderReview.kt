/*
 * Carries one order's review (rating, comment, chosen reason identity, culture and session),
 * written to JSON under PascalCase keys via @SerializedName.
 */
package v2.data.network.model.rating

import com.google.gson.annotations.SerializedName

data class OrderReview(
    @SerializedName("Comment")
    val comment: String = "",
    @SerializedName("OrderId")
    val orderId: String = "",
    @SerializedName("Rating")
    val rating: Int = 0,
    @SerializedName("ReasonIdentity")
    val reasonIdentity: String = "",
    @SerializedName("Culture")
    val culture: String = "",
    @SerializedName("SessionId")
    val sessionId: String = ""
)
