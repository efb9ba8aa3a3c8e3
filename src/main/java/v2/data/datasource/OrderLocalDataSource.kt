/*
 * Holds the current order locally: read it once, observe it as a flow, or replace it.
 */
package v2.data.datasource

import kotlinx.coroutines.flow.Flow
import v2.data.externalmodel.Order

interface OrderLocalDataSource {
    suspend fun getOrder(): Order

    val orderFlow: Flow<Order>

    suspend fun updateOrder(order: Order)
}
