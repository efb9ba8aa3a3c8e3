package v2.data.datasource

import kotlinx.coroutines.flow.Flow
import v2.data.externalmodel.Order

interface OrderLocalDataSource {
    suspend fun getOrder(): Order?

    val orderFlow: Flow<Order?>

    /**
     * Accepts null, and getOrder and orderFlow are nullable, so consumers must handle no order.
     */
    suspend fun updateOrder(order: Order?)
}
