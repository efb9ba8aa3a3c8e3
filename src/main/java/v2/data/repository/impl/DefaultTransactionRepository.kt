/*
 * Starts a payment by sending the transaction config to the data source on the io dispatcher and
 * returns the url from the response body.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.TransactionDataSource
import v2.data.network.model.DataState
import v2.data.network.model.transaction.TransactionConfig
import v2.data.repository.TransactionRepository

class DefaultTransactionRepository @Inject constructor(
    private val dataSource: TransactionDataSource,
    private val dispatchers: Dispatchers
) : TransactionRepository {

    override suspend fun pay(config: TransactionConfig): DataState<String> = withContext(dispatchers.io) {

        val response = runCatching {
            dataSource.pay(config)
        }.getOrNull()

        // Only a non-null body is checked, not isSuccessful; a thrown exception or a missing body
        // gives an error without a message.
        response?.body()?.let {
            DataState.Success(it.url)
        } ?: DataState.Error()
    }
}
