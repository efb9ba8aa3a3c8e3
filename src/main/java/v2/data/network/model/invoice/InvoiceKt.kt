/*
 * Names five of the nine invoice states, leaving out UNKNOWN, REFUSED, CANCELLED and REFUNDED.
 */
@file:JvmName("InvoiceKt")

package v2.data.network.model.invoice

val supportedInvoiceStates = listOf(
  InvoiceState.CREATED,
  InvoiceState.CONFIRMED,
  InvoiceState.PENDING,
  InvoiceState.PAID,
  InvoiceState.NOT_PAID,
)
