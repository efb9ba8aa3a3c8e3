/*
 * Retrofit call that posts an order cost config and returns the computed cost model.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.ordercostconfig.OrderCostConfig
import v2.data.network.model.ordercostnetwork.OrderCostNetwork

interface OrderCostApi {
    @POST("/api/customer/OrderCost")
    suspend fun getOrderCost(@Body config: OrderCostConfig): Response<OrderCostNetwork>
}
