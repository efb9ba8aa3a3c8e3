/*
 * Retrofit calls that list invoices through a filter, apply an action to an invoice and repeat an
 * invoice.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

import v2.data.network.model.invoice.ActionInvoiceConfig
import v2.data.network.model.invoice.InvoiceConfig
import v2.data.network.model.invoice.Invoices
import v2.data.network.model.invoice.RepeatInvoiceConfig

interface InvoiceApi {
    @POST("/api/v1/mobile/Invoice/Filter")
    suspend fun getInvoices(@Body config: InvoiceConfig): Response<Invoices>

    /**
     * Sends the action as a PUT and returns only a status.
     */
    @PUT("/api/v1/mobile/Invoice")
    suspend fun action(@Body config: ActionInvoiceConfig): Response<Unit>

    /**
     * Unlike action, this returns an Invoices body.
     */
    @PUT("/api/v1/mobile/Invoice/Repeat")
    suspend fun repeat(@Body config: RepeatInvoiceConfig): Response<Invoices>
}
