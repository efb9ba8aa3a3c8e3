/*
 * Models the paged order history response and turns each raw history item into the OrderHistory
 * display model. toOrderHistory hands the item's selects and routes to private helpers, which pick
 * the status enum, car info, departure and arrival names, and a payment icon. It then formats both
 * prices as the number followed by the currency name. isSuccessful reports whether the response
 * header status is SUCCESS.
 */
package v2.data.network.model.orderhistory

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header
import v2.data.network.model.orderhistorymenu.CustomerAction
import md.letz.client.R
import v2.data.network.model.common.HeaderStatus
import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.network.model.settingsnetwork.SettingsPartRole

/**
 * The paging fields are nullable, so missing keys stay null rather than becoming zero.
 */
data class OrderHistoryNetwork(
    @SerializedName("Header")
    val header: Header = Header(),
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("Items")
    val items: List<OrderHistoryItem> = arrayListOf(),
    @SerializedName("Actions")
    val actions: List<CustomerAction> = arrayListOf(),
    @SerializedName("TotalCount")
    val totalCount: Int? = null,
    @SerializedName("TotalPages")
    val totalPages: Int? = null,
    @SerializedName("CurrentPage")
    val currentPage: Int? = null,
)

fun OrderHistoryNetwork.isSuccessful() = header.status == HeaderStatus.SUCCESS

fun OrderHistoryItem.toOrderHistory(): OrderHistory {
    val orderStatusNameAndType = getOrderStatusNameAndType(this)
    val carInfo = getCarInfo(this.selects)
    val departure = getDeparture(this.routes)
    val arrival: String? = getArrival(this.routes)
    val paymentImageRes = getPaymentImageRes(this.selects)
    // The Float's default string form is used, so totalCost 12f with currency EUR gives "12.0
    // EUR".
    val price = "$totalCost $currencyName"
    // Without an undiscounted cost, the result is an empty string, not null.
    val priceWithout = totalCostWithoutDiscount?.let { "$totalCostWithoutDiscount $currencyName" } ?: ""
    // associate keeps the last identity when two actions share a caption.
    return OrderHistory(
        orderId = orderId,
        acceptedTime = acceptedTime,
        orderStatusNameAndType = orderStatusNameAndType,
        carInfo = carInfo,
        departure = departure,
        arrival = arrival,
        comment = note,
        paymentImageRes = paymentImageRes,
        totalCost = price,
        totalCostWithoutDiscount = priceWithout,
        actions = actions.associate { it.caption to it.identity },
        addresses = routes.map { it.address }
    )
}

private fun getOrderStatusNameAndType(item: OrderHistoryItem): Pair<String, OrderHistoryStatus> {
    // Statuses match by numeric code, so a code with no OrderHistoryStatus counterpart becomes
    // UNKNOWN; the displayed name is the server text either way.
    val orderHistoryStatus = OrderHistoryStatus.values().firstOrNull { it.code == item.orderStatusId.code }
        ?: OrderHistoryStatus.UNKNOWN
    return Pair(item.orderStatus, orderHistoryStatus)
}

/**
 * Only the first CAR_INFO select counts, and a missing select or value gives an empty string.
 */
private fun getCarInfo(selects: List<Select>) = selects.firstOrNull {
    it.role == SettingsPartRole.CAR_INFO
}?.value.orEmpty()

/**
 * Uses the first route's address name, or an empty string when there are no routes.
 */
private fun getDeparture(routes: List<OrderHistoryRoute>) = routes.map { it.address }.firstOrNull()?.displayName.orEmpty()

private fun getArrival(routes: List<OrderHistoryRoute>) = routes.map { it.address }.run {
    // Fewer than two addresses give null; exactly two give the second one's name; more drop the
    // departure and join the remaining stops.
    if (size == 2) {
        get(1).displayName
    } else {
        if (size > 2) {
            try {
                // For addresses A, B and C this gives "B • C".
                drop(1).joinToString(separator = " \u2022 ") {
                    it.displayName
                }
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }
}

// Later matches take precedence: QR over Visa over Mastercard over cash.
private fun getPaymentImageRes(selects: List<Select>): Int {
    val paymentText = selects.firstOrNull { it.role == SettingsPartRole.PAYMENT_MODE }?.value
    // Cash is the fallback when there is no PAYMENT_MODE select or its text matches nothing below.
    var imageRes: Int = R.drawable.ic_payment_cash
    if (paymentText?.contains("mastercard", true) == true)
        imageRes = R.drawable.ic_payment_master
    if (paymentText?.contains("visa", true) == true)
        imageRes = R.drawable.ic_payment_visa
    val qrCode = PaymentMethodType.QR_CARD.code.toString()
    // The text is split on semicolons, and a segment must equal the QR code exactly, either bare
    // or as "Type=" plus the code. With code c, "Type=c" matches but "Type=c1" does not.
    if (paymentText?.split(";")?.any { it == qrCode || it == "Type=$qrCode" } == true)
        imageRes = R.drawable.ic_payment_qr
    return imageRes
}
