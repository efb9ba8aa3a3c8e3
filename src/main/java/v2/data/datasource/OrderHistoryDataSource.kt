/*
 * Declares one suspend call that fetches order history for an OrderHistoryConfig as an
 * OrderHistoryNetwork response.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.orderhistory.OrderHistoryConfig
import v2.data.network.model.orderhistory.OrderHistoryNetwork

interface OrderHistoryDataSource {
    suspend fun getOrdersHistory(historyConfig: OrderHistoryConfig): Response<OrderHistoryNetwork>
}
