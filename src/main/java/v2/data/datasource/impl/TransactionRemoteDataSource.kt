/*
 * Sends a payment request to TransactionApi and returns the raw Retrofit Response of
 * TransactionResult. The config is passed on unchanged, and any outcome other than success must be
 * handled by the caller.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.TransactionDataSource
import v2.data.network.api.TransactionApi
import v2.data.network.model.transaction.TransactionConfig
import v2.data.network.model.transaction.TransactionResult

/**
 * Implementation of [TransactionDataSource] that request transaction from remote server
 */

class TransactionRemoteDataSource @Inject constructor(
    private val api: TransactionApi
) : TransactionDataSource {
    override suspend fun pay(config: TransactionConfig): Response<TransactionResult> {
        return api.pay(config)
    }
}
