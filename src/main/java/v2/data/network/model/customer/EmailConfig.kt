/*
 * Request body pairing culture and session id with an email, under capitalized JSON keys.
 */
package v2.data.network.model.customer

import com.google.gson.annotations.SerializedName

data class EmailConfig(@SerializedName("Culture") val culture: String, @SerializedName("SessionId") val sessionId: String, @SerializedName("Email") val email: String)
