/*
 * Names the order, invoice and payment tool; the tool's JSON key is paymentToolIdentifier.
 */
package v2.data.network.model.transaction

import com.google.gson.annotations.SerializedName

data class TransactionConfig(
    val orderId: String,
    val invoiceId: String,
    @SerializedName("paymentToolIdentifier")
    val toolIdentifier: String,
)
