/*
 * Serialized pair of session id and culture; both must be given, as neither has a default.
 */
package v2.data.network.model.authorization

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("SessionId")
    val sessionId: String,
    @SerializedName("Culture")
    val culture: String
)
