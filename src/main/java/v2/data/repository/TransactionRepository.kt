/*
 * Declares one suspend payment call whose String result is wrapped in DataState.
 */
package v2.data.repository

import v2.data.network.model.DataState
import v2.data.network.model.transaction.TransactionConfig

interface TransactionRepository {

    suspend fun pay(config: TransactionConfig): DataState<String>
}
