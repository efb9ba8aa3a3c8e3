/*
 * Holds one order-history action that Gson maps from the Caption, Identity and Parts JSON keys.
 */
package v2.data.network.model.orderhistory

import com.google.gson.annotations.SerializedName

data class OrderHistoryAction(
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("Identity")
    val identity: String = "",
    @SerializedName("Parts")
    val parts: List<OrderHistoryPart> = ArrayList()
)
