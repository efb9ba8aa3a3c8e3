/*
 * Holds one order history entry as Gson reads it from JSON, with each property mapped to its
 * capitalized key. All parameters have defaults, so Kotlin also provides a no-argument constructor
 * that Gson can use, and keys absent from the JSON keep those defaults.
 */
package v2.data.network.model.orderhistory

import com.google.gson.annotations.SerializedName
import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.ordernetwork.OrderStatus

/**
 * orderStatus carries the display text, while orderStatusId is parsed into the OrderStatus enum.
 * totalCostWithoutDiscount stays null when no undiscounted price is sent.
 */
data class OrderHistoryItem(
    @SerializedName("AcceptedTime")
    val acceptedTime: String = "",
    @SerializedName("Actions")
    val actions: List<OrderHistoryAction> = arrayListOf(),
    @SerializedName("CurrencyName")
    val currencyName: String = "",
    @SerializedName("OrderId")
    val orderId: String = "",
    @SerializedName("OrderStatus")
    val orderStatus: String = "",
    @SerializedName("OrderStatusId")
    val orderStatusId: OrderStatus = OrderStatus.NONE,
    @SerializedName("Parts")
    val parts: List<OrderHistoryPart> = emptyList(),
    @SerializedName("Routes")
    val routes: List<OrderHistoryRoute> = emptyList(),
    @SerializedName("RegionName")
    val regionName: String = "",
    @SerializedName("Selects")
    val selects: List<Select> = emptyList(),
    @SerializedName("Note")
    val note: String = "",
    @SerializedName("TotalCost")
    val totalCost: Float = 0f,
    @SerializedName("TotalCostWithoutDiscount")
    val totalCostWithoutDiscount: Float? = null
)
