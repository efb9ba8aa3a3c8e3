/*
 * Gson reads a UTC time and offset here, and missing keys leave 0.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

data class Time(
    @SerializedName("UtcOffset")
    val utcOffset: Long = 0,
    @SerializedName("UtcTime")
    val utcTime: Long = 0
)
