/*
 * Passes an order cost request to OrderCostApi unchanged and returns the raw Retrofit Response.
 * Non-success statuses and a null body are left for callers to handle.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.OrderCostDataSource
import v2.data.network.api.OrderCostApi
import v2.data.network.model.ordercostconfig.OrderCostConfig
import v2.data.network.model.ordercostnetwork.OrderCostNetwork

/**
 * Implementation of [OrderCostDataSource] that requests order cost from the remote server
 */
class OrderCostRemoteDataSource
@Inject
constructor(private val api: OrderCostApi) : OrderCostDataSource {

    override suspend fun getOrderCost(config: OrderCostConfig): Response<OrderCostNetwork> {
        return api.getOrderCost(config)
    }
}
