/*
 * Declares invoice operations wrapped in DataState: fetching an order's invoice, repeating one
 * with a card id, and refusing one.
 */
package v2.data.repository

import v2.data.network.model.DataState
import v2.data.network.model.invoice.Invoice

interface InvoiceRepository {
    suspend fun getInvoice(orderId: String): DataState<Invoice>
    suspend fun repeatInvoice(invoiceId: String, cardId: Int): DataState<Unit>
    suspend fun refuseInvoice(invoiceId: String): DataState<Unit>
}
