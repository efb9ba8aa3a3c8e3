/*
 * Fetches the details of one order and removes orders, building each request from the locale's
 * language and the stored user's session id and running it on the IO dispatcher. getOrderDetails
 * and removeOrder only wrap the outcome in DataState, while fetchOrderDetails calls
 * getOrderDetails and publishes the result to the orderDetails flow only on success. Observers see
 * an empty OrderDetails until the first successful fetch, and a failed fetch keeps the last
 * published value.
 */
package v2.data.repository.impl

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.OrderDetailsDataSource
import v2.data.datasource.UserDataSource
import v2.data.network.model.DataState
import v2.data.network.model.orderhistorydetails.OrderDetails
import v2.data.network.model.orderhistorydetails.OrderDetailsConfig
import v2.data.network.model.orderhistorydetails.isSuccessful
import v2.data.network.model.orderhistorydetails.toOrderDetails
import v2.data.repository.LocalizationRepository
import v2.data.repository.OrderDetailsRepository

class DefaultOrderDetailsRepository @Inject constructor(
    private val orderDetailsDataSource: OrderDetailsDataSource,
    private val userDataSource: UserDataSource,
    private val localizationRepository: LocalizationRepository,
    private val dispatchers: Dispatchers,
) : OrderDetailsRepository {

    override val sharedPreferences: SharedPreferences
        get() = userDataSource.getSharedPreferences()

    /**
     * Backing state for orderDetails, seeded with a default OrderDetails so collectors always get
     * a value; only fetchOrderDetails writes it.
     */
    private val mutableCurrentOrderDetails: MutableStateFlow<OrderDetails>
            = MutableStateFlow(OrderDetails())
    override val orderDetails: StateFlow<OrderDetails>
        get() = mutableCurrentOrderDetails.asStateFlow()

    /**
     * Any DataState.Error becomes null here, so the server message is lost; call getOrderDetails
     * directly when that message is needed.
     */
    override suspend fun fetchOrderDetails(id: String): OrderDetails? {
        val state = getOrderDetails(id)
        if (state is DataState.Success) {
            mutableCurrentOrderDetails.value = state.data
            return state.data
        }
        return null
    }

    override suspend fun getOrderDetails(orderId: String): DataState<OrderDetails> {
        return withContext(dispatchers.io) {
            // Any exception thrown while reading the locale or the user, or during the call,
            // becomes null here and ends as DataState.Error with a null message.
            val result = runCatching {
                orderDetailsDataSource.getOrderDetails(
                    OrderDetailsConfig(
                        culture = localizationRepository.getLocale().language,
                        sessionId = userDataSource.getUser().sessionId,
                        orderId = orderId
                    )
                )
            }
                .getOrNull()
                ?.body()
            // A body that is present but not successful still has its header, so its msg becomes
            // the error text; a missing body gives Error(null).
            return@withContext if (result != null && result.isSuccessful()) {
                DataState.Success(result.toOrderDetails())
            } else {
                DataState.Error(result?.header?.msg)
            }
        }
    }

    /**
     * Sends the same config as getOrderDetails; success is reported as true, and failure is always
     * an Error, never false.
     */
    override suspend fun removeOrder(orderId: String): DataState<Boolean>  {
        return withContext(dispatchers.io) {
            val result = runCatching {
                orderDetailsDataSource.removeOrder(
                    OrderDetailsConfig(
                        culture = localizationRepository.getLocale().language,
                        sessionId = userDataSource.getUser().sessionId,
                        orderId = orderId
                    )
                )
            }
                .getOrNull()
                ?.body()
            return@withContext if (result != null && result.isSuccessful()) {
                DataState.Success(true)
            } else {
                DataState.Error(result?.header?.msg)
            }
        }
    }
}
