/*
 * Pairs an invoice id, serialized under the JSON key id, with a card id.
 */
package v2.data.network.model.invoice

import com.google.gson.annotations.SerializedName

data class RepeatInvoiceConfig(
  @SerializedName("id")
  val invoiceId: String,
  val cardId: Int
)
