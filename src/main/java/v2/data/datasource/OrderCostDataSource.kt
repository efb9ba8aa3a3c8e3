/*
 * Declares one suspend call that asks for the cost of the order described by an OrderCostConfig.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.ordercostconfig.OrderCostConfig
import v2.data.network.model.ordercostnetwork.OrderCostNetwork

interface OrderCostDataSource {
    suspend fun getOrderCost(orderCostConfig: OrderCostConfig): Response<OrderCostNetwork>
}
