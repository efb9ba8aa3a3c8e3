/*
 * Retrofit call that posts a payment config to the transaction endpoint and returns its
 * TransactionResult.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.transaction.TransactionConfig
import v2.data.network.model.transaction.TransactionResult

interface TransactionApi {
    @POST("/api/v1/mobile/transaction")
    suspend fun pay(@Body config: TransactionConfig): Response<TransactionResult>
}
