/*
 * Payment kinds, each with a numeric code and a drawable icon.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

import md.letz.client.R

/**
 * Each annotation string matches its code, so Gson reads a JSON value such as 30 or "30" as
 * QR_CARD.
 */
enum class PaymentMethodType(val code: Int, val icon: Int) {
    @SerializedName("10")
    CASH(10, R.drawable.ic_payment_cash),
    @SerializedName("20")
    POS(20, R.drawable.ic_payment_cash),
    @SerializedName("30")
    QR_CARD(30, R.drawable.ic_payment_qr),
    @SerializedName("40")
    BANK_CARD(40, R.drawable.ic_payment_card_default)
}
