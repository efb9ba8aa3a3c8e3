/*
 * Wraps OrderDetailsApi for two order operations and returns raw Retrofit Responses. Each config
 * is passed through unchanged.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.OrderDetailsDataSource
import v2.data.network.api.OrderDetailsApi
import v2.data.network.model.orderhistorydetails.OrderDetailsConfig
import v2.data.network.model.orderhistorydetails.OrderDetailsNetwork

/**
 * Implementation of [OrderDetailsDataSource] that requests order details from the remote server
 */
class OrderDetailsRemoteDataSource @Inject constructor(
    private val orderDetailsApi: OrderDetailsApi
) : OrderDetailsDataSource {

    override suspend fun getOrderDetails(config: OrderDetailsConfig): Response<OrderDetailsNetwork> {
        return orderDetailsApi.getOrderDetails(config)
    }

    /**
     * Removal takes the same OrderDetailsConfig as the details lookup and returns the same
     * OrderDetailsNetwork type, so one config object can serve both calls.
     */
    override suspend fun removeOrder(config: OrderDetailsConfig): Response<OrderDetailsNetwork> {
        return orderDetailsApi.removeOrder(config)
    }
}
