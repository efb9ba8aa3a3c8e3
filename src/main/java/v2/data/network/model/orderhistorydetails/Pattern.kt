/*
 * Top-level Gson model of an order-history pattern, holding its parts, per-point patterns, region,
 * route point limits, server time and taximeter settings.
 */
package v2.data.network.model.orderhistorydetails

import com.google.gson.annotations.SerializedName

/**
 * Nested objects default to new empty instances and lists default to empty lists, so a missing key
 * gives no null child.
 */
data class Pattern(
    @SerializedName("MaxRoutePoints")
    val maxRoutePoints: Int = 0,
    @SerializedName("MinRoutePoints")
    val minRoutePoints: Int = 0,
    @SerializedName("Parts")
    val parts: List<Part> = listOf(),
    @SerializedName("PointsPatterns")
    val pointsPatterns: List<PointPattern> = listOf(),
    @SerializedName("RegionId")
    val regionId: Int = 0,
    @SerializedName("ServerTime")
    val serverTime: ServerTime = ServerTime(),
    @SerializedName("Taximeter")
    val taximeter: Taximeter = Taximeter()
)
