/*
 * Reads and writes the single stored order through the order DAO, offering both a live Flow and a
 * one-shot read. Both read paths turn a missing entity into a default Order, so callers never
 * receive null.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import v2.data.datasource.OrderLocalDataSource
import v2.data.datastore.database.dao.OrderDao
import v2.data.externalmodel.Order
import v2.data.externalmodel.entity

class DefaultOrderLocalDataSource @Inject constructor(
    private val orderDao: OrderDao
) : OrderLocalDataSource {
    override val orderFlow: Flow<Order> =
        orderDao.observeOrderEntity().map {
            it?.order ?: Order()
        }

    override suspend fun getOrder(): Order {
        return orderDao.getOrderEntity()?.order ?: Order()
    }

    override suspend fun updateOrder(order: Order) {
        // The order is converted to its database entity before the DAO stores it.
        orderDao.updateOrder(order.entity)
    }
}
