/*
 * Gson maps each capitalized JSON key of an order-history-details entry onto these properties, and
 * any key missing from the payload keeps its default below.
 */
package v2.data.network.model.orderhistorydetails

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("Description")
    val description: String = "",
    @SerializedName("IsDefault")
    val isDefault: Boolean = false,
    @SerializedName("Property")
    val property: String = "",
    @SerializedName("Value")
    val value: String = ""
)
