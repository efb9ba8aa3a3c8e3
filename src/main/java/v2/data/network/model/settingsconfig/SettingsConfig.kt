/*
 * Holds culture, session id and optional location and region id; Gson maps each property to its
 * capitalized JSON key.
 */
package v2.data.network.model.settingsconfig

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Location

data class SettingsConfig(
    @SerializedName("Culture")
    val culture: String,

    @SerializedName("Location")
    val location: Location? = null,

    @SerializedName("RegionId")
    val regionId: Int? = null,

    @SerializedName("SessionId")
    val sessionId: String
)
