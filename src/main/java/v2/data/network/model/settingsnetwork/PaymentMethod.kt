/*
 * One payment option as listed in the settings response.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default: empty strings for the texts, 0 for displayOrder and CASH for type.
 */
data class PaymentMethod(
    @SerializedName("Description")
    val description: String = "",
    @SerializedName("DisplayOrder")
    val displayOrder: Int = 0,
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("Type")
    val type: PaymentMethodType = PaymentMethodType.CASH
)
