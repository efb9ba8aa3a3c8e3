/*
 * Route part of the order-cost response: distance, provider code, plain and in-traffic times, and
 * map points; the point list is nullable because a JSON null replaces its empty default.
 */
package v2.data.network.model.ordercostnetwork

import com.google.gson.annotations.SerializedName

import v2.data.network.model.maproute.MapPoint

data class OrderCostRoute(
    @SerializedName("Distance") val distance: Double = 0.0,
    @SerializedName("Points") val mapPoints: List<MapPoint>? = emptyList(),
    @SerializedName("Provider") val provider: Int = 0,
    @SerializedName("Time") val time: Long = 0,
    @SerializedName("TimeInTraffic") val timeInTraffic: Long = 0,
)
