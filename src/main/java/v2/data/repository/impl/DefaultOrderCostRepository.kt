/*
 * Keeps an order's price current by watching the order's addresses and selections and posting the
 * order to the cost data source whenever any address is valid. Each cost received goes out on a
 * shared flow with no replay, so only collectors subscribed at that moment get it. The route
 * points of the latest cost stay readable through route. fetchOrderCost can also be called
 * directly, and it does nothing without a session ID or a valid address.
 */
package v2.data.repository.impl

import com.mapbox.geojson.Point
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.OrderCostDataSource
import v2.data.externalmodel.selects
import v2.data.externalmodel.address.location
import v2.data.externalmodel.address.isValid
import v2.data.externalmodel.address.toRoute
import v2.data.network.model.common.OrderNetwork
import v2.data.network.model.ordercostconfig.OrderCostConfig
import v2.data.network.model.ordercostnetwork.OrderCostNetwork
import v2.data.network.model.ordercostnetwork.routePoints
import v2.data.repository.LocalizationRepository
import v2.data.repository.OrderCostRepository
import v2.data.repository.OrderRepository
import v2.data.repository.RegionIdRepository
import v2.data.repository.UserRepository

class DefaultOrderCostRepository @Inject constructor(
    private val orderCostDataSource: OrderCostDataSource,
    private val localizationRepository: LocalizationRepository,
    private val userRepository: UserRepository,
    private val regionIdRepository: RegionIdRepository,
    private val dispatchers: Dispatchers,
    private val orderRepository: OrderRepository,
    externalScope: CoroutineScope,
) : OrderCostRepository {

    /**
     * Default arguments mean no replay and no extra buffer: emit suspends until every current
     * subscriber takes the value, and a value emitted with no subscriber is lost.
     */
    private val mutableOrderCostNetwork =
        MutableSharedFlow<OrderCostNetwork>()

    /**
     * Stays empty until the first cost arrives, then holds that cost's route points until a later
     * body replaces them.
     */
    private var routePoints: List<Point> = emptyList()

    override val orderCost: Flow<OrderCostNetwork>
        get() = mutableOrderCostNetwork.asSharedFlow()

    override val route: List<Point>
        get() = routePoints

    init {
        // Recalculate the cost whenever the addresses contain a valid one.
        externalScope.launch {
            orderRepository.addressesFlow.collectLatest {
                // collectLatest cancels the fetch still running for the previous list as soon as a
                // new list arrives. A new list with no valid address starts no fetch, but it still
                // cancels the old one.
                if (it.any { address ->
                        address.isValid()
                    }) fetchOrderCost()
            }
        }
        // Options, promo code and payment method change the cost too: they come on selectsFlow.
        // conflate lets each fetch run to its end without keeping the setters waiting; the latest
        // change is fetched next.
        externalScope.launch {
            orderRepository.selectsFlow.conflate().collect { fetchOrderCost() }
        }
    }

    /**
     * The order is read fresh here instead of being taken from the flows, so both triggers and
     * direct callers price what the repository holds at this moment.
     */
    override suspend fun fetchOrderCost(): Unit = withContext(dispatchers.io) {

        val sessionId = userRepository.getUser().sessionId
        if (sessionId.isNotEmpty()) {
            with(orderRepository.getOrder()) {
                // This repeats the collector's validity check because selection changes and direct
                // calls reach this point without it.
                if (addresses.any { address ->
                        address.isValid()
                    }) {
                    val config = OrderCostConfig(
                        culture = localizationRepository.getLocale().language,
                        sessionId = sessionId,
                        orderNetwork = OrderNetwork(
                            regionId = regionIdRepository.getRegionId(),
                            routes = addresses.map { address -> address.toRoute() },
                            selects = selects
                        ),
                        latitude = this.addresses.firstOrNull()?.location?.latitude,
                        longitude = this.addresses.firstOrNull()?.location?.longitude
                    )
                    // A thrown error or a null body ends quietly: nothing is emitted and route
                    // keeps its previous points.
                    runCatching { orderCostDataSource.getOrderCost(config) }.getOrNull()
                        ?.run {
                            body()?.let { orderCostNetwork ->

                                // A fetch cancelled by a newer address list still hands on the
                                // cost it has: kotlinx.coroutines 1.10 can leave this flow's
                                // collectors waiting forever once an emitter is cancelled in emit.
                                withContext(NonCancellable) { mutableOrderCostNetwork.emit(orderCostNetwork) }
                                // This is updated only after emit returns, so it changes only when
                                // a cost was actually published.
                                routePoints = orderCostNetwork.routePoints
                            }
                        }
                }
            }
        }
    }
}
