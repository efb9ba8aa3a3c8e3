/*
 * Retrofit calls for an order's life cycle: creating it, fetching current orders, polling a state,
 * and cancelling. State and cancel take the same config type.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.common.CommonConfig
import v2.data.network.model.ordernetwork.CancelOrderInfo
import v2.data.network.model.ordernetwork.OrderNetworkConfig
import v2.data.network.model.ordernetwork.OrderNetworkInfo
import v2.data.network.model.ordernetwork.OrderStateConfig
import v2.data.network.model.ordernetwork.OrderStateNetwork

interface OrderNetworkApi {
    /**
     * The reply reuses OrderNetworkInfo, the same type getCurrentOrder returns.
     */
    @POST("/api/Customer/newOrder")
    suspend fun newOrder(@Body config: OrderNetworkConfig): Response<OrderNetworkInfo>

    @POST("/api/Customer/currentOrders")
    suspend fun getCurrentOrder(@Body config: CommonConfig): Response<OrderNetworkInfo>

    @POST("/api/Customer/orderState")
    suspend fun getOrderState(@Body config: OrderStateConfig): Response<OrderStateNetwork>

    /**
     * Shares OrderStateConfig with getOrderState but parses the reply as CancelOrderInfo.
     */
    @POST("/api/Customer/orderCancel")
    suspend fun cancelOrder(@Body config: OrderStateConfig): Response<CancelOrderInfo>
}
