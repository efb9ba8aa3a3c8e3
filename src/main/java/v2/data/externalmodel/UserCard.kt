/*
 * Models saved payment instruments, bank cards and QR cards, as variants of one sealed Parcelable
 * interface. Each variant maps its own fields onto the shared name, icon, value, payment type and
 * card id, so callers can show and submit either kind the same way. Parcelize generates the parcel
 * code.
 */
package v2.data.externalmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import md.letz.client.R
import v2.data.network.model.settingsnetwork.PaymentMethodType

sealed interface UserCard : Parcelable {
    val name: String
    val icon: Int
    val value: String
    val paymentMethodType: PaymentMethodType
    val cardId: String

    @Parcelize
    data class BankCard(val alias: String,
                        val bankCardId: Int?,
                        val cardIdentity: String,
                        val dateUpdated: String?,
                        val lastDigits: String,
                        val monthExp: String,
                        val pan: String,
                        val providerId: Int,
                        val status: String,
                        val type: String,
                        val yearExp: String) : UserCard {
        /**
         * Builds a semicolon-separated key=value string; for example, type visa, identity abc,
         * alias Main and last digits 1234 give Type=<bank card
         * code>;ToolIdentifier=abc;Alias=Main;ToolType=visa;LastDigits=1234;
         */
        override val value: String
            get() = "Type=${paymentMethodType.code};ToolIdentifier=${cardIdentity};Alias=$alias;ToolType=$type;LastDigits=$lastDigits;"
        override val name: String
            get() = "* $lastDigits"
        override val cardId: String
            get() = cardIdentity

        override val paymentMethodType: PaymentMethodType
            get() = PaymentMethodType.BANK_CARD
        /**
         * The type is lowercased first, so VISA or Visa also pick the visa icon; any other type
         * gets the default card icon.
         */
        override val icon: Int
            get() = when (type.lowercase()) {
                "visa" -> R.drawable.ic_payment_visa
                "mastercard" -> R.drawable.ic_payment_master
                else -> R.drawable.ic_payment_card_default
            }

    }

    @Parcelize
    data class QrCard(val cardGuid: String,
                      val cardName: String,
                      val id: Int?,
                      val regionId: Int) : UserCard {
        /**
         * Same format as the bank card value but without ToolType and LastDigits, with the card
         * name as the alias.
         */
        override val value: String
            get() = "Type=${paymentMethodType.code};ToolIdentifier=${cardGuid};Alias=$cardName;"
        override val name: String
            get() = cardName
        override val cardId: String
            get() = cardGuid

        override val paymentMethodType: PaymentMethodType
            get() = PaymentMethodType.QR_CARD
        override val icon: Int
            get() = R.drawable.ic_payment_qr
    }

}
