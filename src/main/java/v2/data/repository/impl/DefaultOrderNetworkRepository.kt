/*
 * Fetches current order ids, places a new order, cancels an order and polls an order's state
 * through the order network data source, each on the io dispatcher. Every request carries the
 * locale language and the user's session id. A shared state flow holds the last polled order
 * state: placing an order resets it to empty, a cancel that gets a response body resets it, and
 * polling replaces it with the mapped response. A thrown call or a missing body becomes
 * DataState.Error with no message, while an unsuccessful body passes on its header message.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import v2.coroutines.Dispatchers
import v2.data.datasource.OrderNetworkDataSource
import v2.data.externalmodel.Order
import v2.data.externalmodel.OrderState
import v2.data.externalmodel.address.isValid
import v2.data.externalmodel.address.location
import v2.data.externalmodel.address.toRoute
import v2.data.externalmodel.selects
import v2.data.network.model.DataState
import v2.data.network.model.common.CommonConfig
import v2.data.network.model.common.OrderNetwork
import v2.data.network.model.ordernetwork.OrderNetworkConfig
import v2.data.network.model.ordernetwork.OrderStateConfig
import v2.data.network.model.ordernetwork.isSuccessful
import v2.data.network.model.ordernetwork.toOrderState
import v2.data.repository.LocalizationRepository
import v2.data.repository.OrderNetworkRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.UserRepository
import v2.util.ErrorProvider

class DefaultOrderNetworkRepository @Inject constructor(
    private val settings: SettingsRepository,
    private val order: OrderRepository,
    private val orderNetworkDataSource: OrderNetworkDataSource,
    private val localizationRepository: LocalizationRepository,
    private val userRepository: UserRepository,
    private val dispatchers: Dispatchers,
    private val errorProvider: ErrorProvider,
) : OrderNetworkRepository {
    /**
     * Starts as EMPTY and is written only by newOrder, cancelOrder and orderState(id); callers see
     * it read-only through orderState.
     */
    private val mutableOrderState: MutableStateFlow<OrderState> = MutableStateFlow(OrderState.EMPTY)
    override val orderState: StateFlow<OrderState> = mutableOrderState.asStateFlow()

    override suspend fun currentOrderIds(): DataState<List<String>> = withContext(dispatchers.io) {

        val config = CommonConfig(
            culture = localizationRepository.getLocale().language,
            sessionId = userRepository.getUser().sessionId
        )

        // Any exception from the call is swallowed into null, so it ends in the message-less error
        // branch.
        val response = runCatching {
            orderNetworkDataSource.getCurrentOrder(config)
        }.getOrNull()

        val body = response?.body()
        if (body != null) {
            if (body.isSuccessful())
                DataState.Success(body.orderIds)
            else
                DataState.Error(body.header.msg)
        } else
            DataState.Error()
    }

    override suspend fun newOrder(): DataState<String> = withContext(dispatchers.io) {

        // Cleared before any validation, so even a rejected order leaves the state empty.
        mutableOrderState.update { OrderState.EMPTY }

        val newOrder = setPorchToFirstAddress(order.getOrder())

        val filledAddresses = newOrder.addresses.count { it.isValid() }
        // Only valid addresses count toward the minimum; with routePointMin 2 and addresses
        // [valid, invalid], the count is 1 and the call fails before any network request.
        if (filledAddresses < settings.getSettings().settings.orderSettings.routePointMin)
            return@withContext DataState.Error(errorProvider.wrongAddressCount)

        val addressesOrigin = newOrder.addresses.filter { it.isValid() }

        val addresses = addressesOrigin.map { address -> address.toRoute() }
        val orderRequest = OrderNetwork(
            regionId = settings.getSettings().settings.regionId,
            routes = addresses,
            selects =  newOrder.selects
        )

        val config = OrderNetworkConfig(
            orderNetwork = orderRequest,
            culture = localizationRepository.getLocale().language,
            sessionId = userRepository.getUser().sessionId,
            latitude = newOrder.addresses.firstOrNull()?.location?.latitude,
            longitude = newOrder.addresses.firstOrNull()?.location?.longitude,
        )

        val response = runCatching {
            orderNetworkDataSource.newOrder(config)
        }.getOrNull()

        val body = response?.body() ?: return@withContext DataState.Error()

        if (!body.isSuccessful())
            return@withContext DataState.Error(body.header.msg)

        // Success needs a first id that is neither null nor blank; a null or empty list, or a
        // blank first id, yields a message-less error.
        body.orderIds?.firstOrNull().takeIf { !it.isNullOrBlank() }?.let {
            DataState.Success(it)
        } ?: DataState.Error()
    }

    override suspend fun cancelOrder(orderId: String): DataState<Unit> =
        withContext(dispatchers.io) {

            val config = OrderStateConfig(
                orderId = orderId,
                culture = localizationRepository.getLocale().language,
                sessionId = userRepository.getUser().sessionId
            )

            val response = runCatching {
                orderNetworkDataSource.cancelOrder(config)
            }.getOrNull()

            val body = response?.body() ?: return@withContext DataState.Error()

            // Runs as soon as any body arrives, before success is checked, so a rejected cancel
            // also clears the state.
            mutableOrderState.update { OrderState.EMPTY }

            if (body.isSuccessful())
                DataState.Success(Unit)
            else
                DataState.Error(body.header.msg)
        }

    override suspend fun orderState(id: String): OrderState? = withContext(dispatchers.io) {

        try {
            val response = orderNetworkDataSource.getOrderState(
                orderStateConfig = OrderStateConfig(
                    orderId = id,
                    culture = localizationRepository.getLocale().language,
                    sessionId = userRepository.getUser().sessionId,
                )
            ).body()

            if (response != null) {
                // The body is mapped twice, once for the flow and once for the return value.
                mutableOrderState.update { response.toOrderState() }

                return@withContext response.toOrderState()
            }
        } catch (e: Exception) {
            // any failure yields no state
        }

        // Reached when the body is null or an exception was caught.
        null
    }

    /**
     * Copies the order-level porch into the first address only when at least one address is valid;
     * the first address gets it even if it is itself invalid, e.g. [invalid, valid] still changes
     * index 0.
     */
    private fun setPorchToFirstAddress(order: Order): Order {
        val addresses = order.addresses.toMutableList()

        if (addresses.isNotEmpty() && addresses.any { it.isValid() }) {
            addresses[0] = addresses[0].copy(streetPorch = order.porch)
        }

        return order.copy(addresses = addresses)
    }

}
