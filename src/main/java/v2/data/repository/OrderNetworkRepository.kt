package v2.data.repository

import kotlinx.coroutines.flow.StateFlow
import v2.data.externalmodel.OrderState
import v2.data.network.model.DataState

interface OrderNetworkRepository {
    /**
     * The property starts as OrderState.EMPTY; orderState(id) returns one order's state unwrapped,
     * or null when none arrived.
     */
    val orderState: StateFlow<OrderState>

    suspend fun newOrder(): DataState<String>

    suspend fun cancelOrder(orderId: String): DataState<Unit>

    suspend fun orderState(id: String): OrderState?

    /**
     * Returns the ids of current orders as a list.
     */
    suspend fun currentOrderIds(): DataState<List<String>>
}
