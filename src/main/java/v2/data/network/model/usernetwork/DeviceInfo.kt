/*
 * Models the client device and app build as a Gson-mapped value whose properties bind to
 * PascalCase JSON keys through SerializedName; UserNetwork nests one instance under the
 * "DeviceInfo" key.
 */
package v2.data.network.model.usernetwork

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor that yields
 * zeros and empty strings.
 */
data class DeviceInfo(
    @SerializedName("ApiVersion")
    val apiVersion: Int = 0,
    @SerializedName("AppIdentity")
    val appIdentity: String = "",
    @SerializedName("AppPlatform")
    val appPlatform: String = "",
    @SerializedName("AppVersion")
    val appVersion: String = "",
    @SerializedName("DeviceIdentity")
    val deviceIdentity: String = "",
    @SerializedName("Model")
    val model: String = "",
    @SerializedName("OperatorMcc")
    val operatorMcc: String = "",
    @SerializedName("OperatorMnc")
    val operatorMnc: String = "",
    @SerializedName("OsLanguage")
    val osLanguage: String = "",
    @SerializedName("OsVersion")
    val osVersion: String = "",
    @SerializedName("ScalingFactor")
    val scalingFactor: Double = 0.0,
    @SerializedName("ScreenSize")
    val screenSize: String = "",
    @SerializedName("Token")
    val token: String = ""
)
