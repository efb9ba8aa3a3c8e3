/*
 * Gson model that pairs a route point number with that point's list of options.
 */
package v2.data.network.model.orderhistorydetails

import com.google.gson.annotations.SerializedName

data class PointPattern(
    @SerializedName("Options")
    val options: List<Option> = listOf(),
    @SerializedName("PointNumber")
    val pointNumber: Int = 0
)
