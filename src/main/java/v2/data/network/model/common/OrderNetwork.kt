package v2.data.network.model.common

import com.google.gson.annotations.SerializedName
import v2.data.network.model.ordercostconfig.Route
import v2.data.network.model.ordercostconfig.Select

/**
 * Сетевая модель заказа при возвращении с сервера.
 */
data class OrderNetwork(
    @SerializedName("AcceptedTimeUnix") val acceptedTimeUnix: Long? = null,
    @SerializedName("Contacts") val contacts: List<Contact>? = null,
    @SerializedName("OrderClass") val orderClass: OrderClass? = null,
    @SerializedName("PaymentMethod") val paymentMethod: v2.data.network.model.settingsnetwork.PaymentMethod? = null,
    @SerializedName("RegionId") val regionId: Int,
    @SerializedName("Routes") val routes: List<Route>? = null,
    @SerializedName("Selects") val selects: List<Select>? = null,
    @SerializedName("Actions") val actions: List<Action> = emptyList(),
    @SerializedName("OrderId") val orderId: String? = null,
    @SerializedName("OrderStatusId") val orderStatusId: Int? = null,
    @SerializedName("SnapshotUrl") val snapshotUrl: String? = null,
    @SerializedName("CarInfo") val carInfo: CarInfo? = null,
    @SerializedName("TotalCost") val totalCost: Double? = null,
    @SerializedName("TotalCostWithoutDiscount") val totalCostWithoutDiscount: Double? = null,
    @SerializedName("ReceiptUrl") val receiptUrl: String? = null
)
