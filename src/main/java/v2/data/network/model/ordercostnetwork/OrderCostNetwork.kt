/*
 * Top-level order-cost response that groups the fare list, a status header and the route, each
 * with an empty default.
 */
package v2.data.network.model.ordercostnetwork

import com.google.gson.annotations.SerializedName

import v2.data.network.model.common.Header

data class OrderCostNetwork(
    @SerializedName("Fares") val fares: List<Fare> = emptyList(),
    @SerializedName("Header") val header: Header = Header(),
    @SerializedName("Route") val route: OrderCostRoute = OrderCostRoute(),
)
