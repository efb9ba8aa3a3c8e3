/*
 * Adds helpers that take success from the response header and turn the route's map points into
 * Mapbox points.
 */
@file:JvmName("OrderCostNetworkKt")

package v2.data.network.model.ordercostnetwork

import com.mapbox.geojson.Point

import v2.data.network.model.common.isSuccessful
import v2.data.network.model.maproute.toPoint

fun OrderCostNetwork.isSuccessful(): Boolean = header.isSuccessful()

val OrderCostNetwork.routePoints: List<Point>
    get() {
        // A null point list gives an empty list, so callers never get null.
        return route.mapPoints?.map { item -> item.toPoint() } ?: emptyList()
    }
