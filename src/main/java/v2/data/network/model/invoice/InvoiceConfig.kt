/*
 * Wraps a single order identifier as an immutable value with data-class equality.
 */
package v2.data.network.model.invoice

data class InvoiceConfig(val orderId: String)
