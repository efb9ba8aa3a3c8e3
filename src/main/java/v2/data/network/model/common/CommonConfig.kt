/*
 * Carries the culture and session id, with an optional region id that may be null.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

data class CommonConfig(
    @SerializedName("Culture")
    val culture: String,
    @SerializedName("RegionId")
    val regionId: Int? = null,
    @SerializedName("SessionId")
    val sessionId: String,
)
