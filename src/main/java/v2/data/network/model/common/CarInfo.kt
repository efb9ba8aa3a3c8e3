/*
 * Describes a car read from JSON: its brand name and image identity, color, registration number
 * and the driver's identity.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

data class CarInfo(
    @SerializedName("BrandImageIdentity")
    val brandImageIdentity: String,
    @SerializedName("BrandName")
    val brandName: String,
    @SerializedName("ColorName")
    val colorName: String,
    @SerializedName("DriverIdentity")
    val driverIdentity: String,
    @SerializedName("RegNumber")
    val regNumber: String
)
