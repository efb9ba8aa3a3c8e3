/*
 * Holds email, username, call muting and details of the last payment.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor and JSON keys that are absent
 * keep these values.
 */
data class Data(
    @SerializedName("Email")
    val email: String? = "",
    @SerializedName("LastPaymentMethodAuto")
    val lastPaymentMethodAuto: Boolean = false,
    @SerializedName("LastPaymentType")
    val lastPaymentType: Int = 0,
    @SerializedName("LastPaymentValue")
    val lastPaymentValue: String = "",
    @SerializedName("MuteCalls")
    val muteCalls: Boolean = false,
    @SerializedName("Username")
    val username: String = ""
)
