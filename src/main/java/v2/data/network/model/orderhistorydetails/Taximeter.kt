/*
 * Gson model holding a single taximeter flag, whether to show an approximate cost, false by
 * default.
 */
package v2.data.network.model.orderhistorydetails

import com.google.gson.annotations.SerializedName

data class Taximeter(
    @SerializedName("ShowApproximateCost")
    val showApproximateCost: Boolean = false
)
