/*
 * Maps the CustomerData JSON object, holding contact, device and developer details of the account.
 */
package v2.data.network.model.authorization

import com.google.gson.annotations.SerializedName
import v2.data.network.model.usernetwork.DeviceInfo

/**
 * Phone codes default to 0 and strings to empty, so a missing key reads the same as a zero or
 * blank value.
 */
data class CustomerData(
    @SerializedName("DeviceInfo")
    val deviceInfo: DeviceInfo = DeviceInfo(),
    @SerializedName("Email")
    val email: String = "",
    @SerializedName("IsDeveloper")
    val isDeveloper: Boolean = false,
    @SerializedName("PhoneNumber")
    val phoneNumber: String = "",
    @SerializedName("PhoneNumberCode")
    val phoneNumberCode: Int = 0,
    @SerializedName("PhoneNumberCountryCode")
    val phoneNumberCountryCode: Int = 0,
    @SerializedName("Username")
    val username: String = ""
)
