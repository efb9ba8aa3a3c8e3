package v2.data.repository

import android.content.SharedPreferences
import kotlinx.coroutines.flow.StateFlow
import v2.data.network.model.DataState
import v2.data.network.model.orderhistorydetails.OrderDetails

/**
 * orderDetails is nullable, so collectors must handle a null value.
 */
interface OrderDetailsRepository {

    val orderDetails: StateFlow<OrderDetails?>

    val sharedPreferences: SharedPreferences

    suspend fun getOrderDetails(orderId: String): DataState<OrderDetails>

    /**
     * Returns bare OrderDetails, or null on failure, so failures cannot arrive as a DataState here.
     */
    suspend fun fetchOrderDetails(id: String): OrderDetails?

    suspend fun removeOrder(orderId: String): DataState<Boolean>
}
