package v2.data.network.model.customer

import com.google.gson.annotations.SerializedName

/**
 * To request payment method update
 */
data class UpdatePaymentMethodConfig(@SerializedName("Culture") val culture: String, @SerializedName("SessionId") val sessionId: String, @SerializedName("LastPaymentType") val lastPaymentType: Int, @SerializedName("LastPaymentValue") val lastPaymentValue: String, @SerializedName("LastPaymentMethodAuto") val lastPaymentMethodAuto: Boolean = true)
