/*
 * Forwards invoice requests to InvoiceApi, and each method's return type is inferred from the API
 * call it wraps.
 */
package v2.data.datasource.impl

import v2.data.network.api.InvoiceApi
import v2.data.network.model.invoice.ActionInvoiceConfig
import v2.data.network.model.invoice.InvoiceConfig
import v2.data.network.model.invoice.RepeatInvoiceConfig
import v2.data.repository.InvoiceDataSource

/**
 * Implementation of [InvoiceDataSource] that requests invoices from remote server
 */
class InvoiceRemoteDataSource(
    private val api: InvoiceApi
) : InvoiceDataSource {

    override suspend fun getInvoices(config: InvoiceConfig) = api.getInvoices(config)

    /**
     * A refusal is sent through the API's general action call with an ActionInvoiceConfig, not
     * through a call of its own.
     */
    override suspend fun refuseInvoice(config: ActionInvoiceConfig) = api.action(config)

    override suspend fun repeatInvoice(config: RepeatInvoiceConfig) = api.repeat(config)
}
