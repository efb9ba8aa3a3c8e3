/*
 * Passes an order history request to OrderHistoryApi and returns the raw Retrofit Response. Any
 * paging or filtering carried in the config is handled by the API call, not here.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.OrderHistoryDataSource
import v2.data.network.api.OrderHistoryApi
import v2.data.network.model.orderhistory.OrderHistoryConfig
import v2.data.network.model.orderhistory.OrderHistoryNetwork

/**
 * Implementation of [OrderHistoryDataSource] that requests order history from the remote server
 */
class OrderHistoryRemoteDataSource @Inject constructor(
    private val orderHistoryApi: OrderHistoryApi
) : OrderHistoryDataSource {

    override suspend fun getOrdersHistory(config: OrderHistoryConfig): Response<OrderHistoryNetwork> {
        return orderHistoryApi.getOrdersHistory(config)
    }
}
