/*
 * Gson model of a payment method: its type string and display order.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("DisplayOrder") val displayOrder: Int,
    @SerializedName("Type") val type: String
)
