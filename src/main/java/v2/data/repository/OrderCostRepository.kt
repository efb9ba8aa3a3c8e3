/*
 * Exposes a route of points and a cost flow; fetchOrderCost returns Unit, leaving callers to read
 * the orderCost flow.
 */
package v2.data.repository

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.Flow
import v2.data.network.model.ordercostnetwork.OrderCostNetwork

interface OrderCostRepository {
    val route: List<Point>

    val orderCost: Flow<OrderCostNetwork>

    suspend fun fetchOrderCost()
}
