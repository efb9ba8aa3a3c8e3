/*
 * Declares one suspend call that submits a payment described by a TransactionConfig and returns
 * its TransactionResult.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.transaction.TransactionConfig
import v2.data.network.model.transaction.TransactionResult

interface TransactionDataSource {
    suspend fun pay(transactionConfig: TransactionConfig): Response<TransactionResult>
}
