/*
 * Retrofit call that posts a history filter and returns the customer's order history.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.orderhistory.OrderHistoryConfig
import v2.data.network.model.orderhistory.OrderHistoryNetwork

interface OrderHistoryApi {
    @POST("api/Customer/ordersHistory")
    suspend fun getOrdersHistory(@Body request: OrderHistoryConfig): Response<OrderHistoryNetwork>
}
