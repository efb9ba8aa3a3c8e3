/*
 * Declares the raw invoice calls. They return retrofit Response objects, so callers read the
 * status and body themselves. Fetching and repeating both yield Invoices, while refusing yields
 * Unit.
 */
package v2.data.repository

import retrofit2.Response
import v2.data.network.model.invoice.ActionInvoiceConfig
import v2.data.network.model.invoice.InvoiceConfig
import v2.data.network.model.invoice.Invoices
import v2.data.network.model.invoice.RepeatInvoiceConfig

interface InvoiceDataSource {
    suspend fun getInvoices(config: InvoiceConfig): Response<Invoices>
    suspend fun refuseInvoice(config: ActionInvoiceConfig): Response<Unit>
    suspend fun repeatInvoice(config: RepeatInvoiceConfig): Response<Invoices>
}
