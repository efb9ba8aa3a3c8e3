package v2.data.network.model.customer

import com.google.gson.annotations.SerializedName

/**
 * An config class represents [HTTP] request body for customer's calls mute
 */
data class MuteCallsConfig(@SerializedName("Culture") val culture: String, @SerializedName("SessionId") val sessionId: String, @SerializedName("MuteCalls") val muteCalls: Boolean)
