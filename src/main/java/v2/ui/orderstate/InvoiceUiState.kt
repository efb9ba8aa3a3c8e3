/*
 * Invoice screen state: either nothing to show, or one invoice.
 */
package v2.ui.orderstate

import v2.data.network.model.invoice.Invoice

sealed interface InvoiceUiState {

    data object Empty : InvoiceUiState

    data class ShowInvoice(val invoice: Invoice) : InvoiceUiState
}
