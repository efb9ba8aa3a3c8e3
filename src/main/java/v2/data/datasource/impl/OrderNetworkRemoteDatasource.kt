/*
 * Wraps OrderNetworkApi for the life cycle of an order: reading the current order, creating one,
 * polling its state and cancelling it. Each method passes its config through unchanged and returns
 * the raw Retrofit Response. Creating an order and reading the current order both return
 * OrderNetworkInfo.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.OrderNetworkDataSource
import v2.data.network.api.OrderNetworkApi
import v2.data.network.model.common.CommonConfig
import v2.data.network.model.ordernetwork.CancelOrderInfo
import v2.data.network.model.ordernetwork.OrderNetworkConfig
import v2.data.network.model.ordernetwork.OrderNetworkInfo
import v2.data.network.model.ordernetwork.OrderStateConfig
import v2.data.network.model.ordernetwork.OrderStateNetwork

/**
 * Implementation of [OrderNetworkDataSource] that gets data from the network
 */
class OrderNetworkRemoteDatasource
@Inject
constructor(private val api: OrderNetworkApi) : OrderNetworkDataSource {

    // The current-order lookup needs only a CommonConfig, with no order-specific config.
    override suspend fun getCurrentOrder(config: CommonConfig): Response<OrderNetworkInfo> {
        return api.getCurrentOrder(config)
    }

    // State polling and cancellation both take an OrderStateConfig, so the same config can be
    // reused to cancel the order being watched.
    override suspend fun getOrderState(config: OrderStateConfig): Response<OrderStateNetwork> {
        return api.getOrderState(config)
    }

    override suspend fun newOrder(config: OrderNetworkConfig): Response<OrderNetworkInfo> {
        return api.newOrder(config)
    }

    override suspend fun cancelOrder(config: OrderStateConfig): Response<CancelOrderInfo> {
        return api.cancelOrder(config)
    }
}
