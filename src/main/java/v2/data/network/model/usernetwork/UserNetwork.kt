/*
 * Bundles a phone-number user request with its DeviceInfo for Gson JSON mapping; password, session
 * id and token may be left out and then default to null.
 */
package v2.data.network.model.usernetwork

import com.google.gson.annotations.SerializedName

/**
 * The token property maps to the "GrcToken" key, unlike the "Token" key in DeviceInfo.
 */
data class UserNetwork(
    @SerializedName("CountryIsoCode")
    val countryIsoCode: Int,
    @SerializedName("Culture")
    val culture: String,
    @SerializedName("DeviceInfo")
    val deviceInfo: DeviceInfo,
    @SerializedName("Password")
    val password: String? = null,
    @SerializedName("PhoneNumber")
    val phoneNumber: String,
    @SerializedName("RequestTime")
    val requestTime: Long,
    @SerializedName("SessionId")
    val sessionId: String? = null,
    @SerializedName("GrcToken")
    val token: String? = null
)
