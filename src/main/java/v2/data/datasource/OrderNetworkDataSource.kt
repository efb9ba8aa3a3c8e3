/*
 * Declares the order lifecycle calls: create an order from OrderNetworkConfig, fetch the current
 * one with a CommonConfig, and query its state or cancel it. State and cancel share
 * OrderStateConfig, so one identifying config serves both, while creation and current-order lookup
 * both return OrderNetworkInfo.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.common.CommonConfig
import v2.data.network.model.ordernetwork.CancelOrderInfo
import v2.data.network.model.ordernetwork.OrderNetworkConfig
import v2.data.network.model.ordernetwork.OrderNetworkInfo
import v2.data.network.model.ordernetwork.OrderStateConfig
import v2.data.network.model.ordernetwork.OrderStateNetwork

interface OrderNetworkDataSource {
    suspend fun newOrder(orderNetworkConfig: OrderNetworkConfig): Response<OrderNetworkInfo>

    suspend fun getCurrentOrder(config: CommonConfig): Response<OrderNetworkInfo>

    suspend fun getOrderState(orderStateConfig: OrderStateConfig): Response<OrderStateNetwork>

    suspend fun cancelOrder(orderStateConfig: OrderStateConfig): Response<CancelOrderInfo>
}
