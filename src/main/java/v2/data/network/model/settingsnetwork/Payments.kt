/*
 * Payment settings with currency, default choice and offered methods, plus flags derived from that
 * list.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

/**
 * defaultType falls back to CASH and defaultValue may be null; neither is checked against
 * paymentMethods.
 */
data class Payments(
    @SerializedName("Currency")
    val currency: String = "",
    @SerializedName("DefaultType")
    val defaultType: PaymentMethodType = PaymentMethodType.CASH,
    @SerializedName("DefaultValue")
    val defaultValue: String? = null,
    @SerializedName("Methods")
    val paymentMethods: List<PaymentMethod> = emptyList()
) {
    /**
     * True if any listed method is QR_CARD; it is recomputed on each read and is false for an
     * empty list.
     */
    val isQrPaymentMethodEnabled: Boolean
        get() = paymentMethods.any { it.type == PaymentMethodType.QR_CARD }

    /**
     * Same scan for BANK_CARD, so both flags can be true at once.
     */
    val isBankCardPaymentMethodEnabled: Boolean
        get() = paymentMethods.any { it.type == PaymentMethodType.BANK_CARD }
}
