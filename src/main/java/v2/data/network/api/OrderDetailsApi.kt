/*
 * Retrofit calls that fetch and remove an order's details. Both send the same OrderDetailsConfig.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.orderhistorydetails.OrderDetailsConfig
import v2.data.network.model.orderhistorydetails.OrderDetailsNetwork

interface OrderDetailsApi {
    /**
     * The relative path resolves against the base URL's path, as does ordersRemove below.
     */
    @POST("api/Customer/orderDetails")
    suspend fun getOrderDetails(@Body config: OrderDetailsConfig): Response<OrderDetailsNetwork>

    @POST("api/Customer/ordersRemove")
    suspend fun removeOrder(@Body config: OrderDetailsConfig): Response<OrderDetailsNetwork>

}
