/*
 * Declares two calls that take the same OrderDetailsConfig: one reads an order's details, the
 * other removes the order and still returns an OrderDetailsNetwork body.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.orderhistorydetails.OrderDetailsConfig
import v2.data.network.model.orderhistorydetails.OrderDetailsNetwork

interface OrderDetailsDataSource {
    suspend fun getOrderDetails(config: OrderDetailsConfig): Response<OrderDetailsNetwork>
    suspend fun removeOrder(config: OrderDetailsConfig): Response<OrderDetailsNetwork>
}
