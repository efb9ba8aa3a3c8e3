/*
 * Runs each invoice data-source call on the IO dispatcher and turns the outcome into a DataState,
 * so callers never see exceptions from these calls. A thrown call maps to a bare DataState.Error,
 * and a response that does not report success maps to an error. getInvoice and repeatInvoice
 * include the response message in that error, but refuseInvoice does not. A successful fetch
 * yields the last invoice in the list, while refuse and repeat yield Unit.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.network.model.DataState
import v2.data.network.model.invoice.ActionInvoiceConfig
import v2.data.network.model.invoice.ActionInvoiceType
import v2.data.network.model.invoice.Invoice
import v2.data.network.model.invoice.InvoiceConfig
import v2.data.network.model.invoice.RepeatInvoiceConfig
import v2.data.repository.InvoiceDataSource
import v2.data.repository.InvoiceRepository

class DefaultInvoiceRepository @Inject constructor(
    private val dataSource: InvoiceDataSource,
    private val dispatchers: Dispatchers
) : InvoiceRepository {

    override suspend fun getInvoice(orderId: String): DataState<Invoice> = withContext(dispatchers.io) {
        val invoiceConfig = InvoiceConfig(orderId)
        // Any exception from the call becomes null here, so failures inside the data source cannot
        // be told apart from one another.
        val callResponse = runCatching { dataSource.getInvoices(invoiceConfig) }.getOrNull()

        callResponse ?: return@withContext DataState.Error()

        if (callResponse.isSuccessful) {
            // The most recent invoice is the last one in the list
            val invoice = callResponse.body()
                ?.invoices
                ?.lastOrNull()
            // An empty invoice list or a missing body gives an Error with no message, even though
            // the response reported success.
            invoice ?.let { DataState.Success(it) } ?: DataState.Error()
        } else {
            DataState.Error(message = callResponse.message())
        }
    }

    override suspend fun refuseInvoice(invoiceId: String): DataState<Unit> = withContext(dispatchers.io) {
        val refuseConfig = ActionInvoiceConfig(invoiceId, ActionInvoiceType.REFUSE.value)
        val callResponse = runCatching { dataSource.refuseInvoice(refuseConfig) }.getOrNull()
        // The null check and the success check are combined, so both failure kinds give the same
        // message-less Error.
        if (callResponse != null && callResponse.isSuccessful) {
            DataState.Success(data = Unit)
        } else {
            DataState.Error()
        }
    }

    override suspend fun repeatInvoice(invoiceId: String, cardId: Int): DataState<Unit> = withContext(dispatchers.io) {
        val repeatConfig = RepeatInvoiceConfig(invoiceId, cardId)
        val callResponse = runCatching { dataSource.repeatInvoice(repeatConfig) }.getOrNull()

        callResponse ?: return@withContext DataState.Error()

        if (callResponse.isSuccessful) {
            DataState.Success(data = Unit)
        } else {
            DataState.Error(message = callResponse.message())
        }
    }
}
