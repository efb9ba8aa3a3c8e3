/*
 * Builds the display model OrderDetails from a network order-details response through one public
 * extension that reads the nullable order and passes each part to a private helper. Missing data
 * becomes empty strings, empty collections or fixed defaults, but arrival and receipt URL may stay
 * null. Three helpers parse the same PAYMENT_MODE select value.
 */
package v2.data.network.model.orderhistorydetails

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import md.letz.client.R

import v2.data.externalmodel.address.modifyDisplayName
import v2.data.network.model.common.CarInfo
import v2.data.network.model.common.Contact
import v2.data.network.model.common.TransportClassType
import v2.data.network.model.ordercostconfig.Route
import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.network.model.settingsnetwork.SettingsPartRole

fun OrderDetailsNetwork.toOrderDetails(): OrderDetails {
    // Absent values fall back to OrderStatus.UNKNOWN's code, time 0, CASH payment and NONE class;
    // a repeated action caption keeps its last identity.
    return OrderDetails(
        orderId = this.order?.orderId.orEmpty(),
        orderStatusCode = this.order?.orderStatusId ?: OrderStatus.UNKNOWN.code,
        acceptedTimeUnix = this.order?.acceptedTimeUnix ?: 0,
        departure = getAddress(this.order?.routes?.getOrNull(0)),
        arrival = getArrival(routes = this.order?.routes?.toMutableList()),
        route = this.order?.routes?.map { it.address.address } ?: emptyList(),
        comments = getComments(selects = this.order?.selects),
        carBrandAndColor = getCarBrandAndColor(carInfo = this.order?.carInfo),
        carRegNumber = getCarRegNumber(carInfo = this.order?.carInfo),
        paymentImageRes = getPaymentImageRes(selects = this.order?.selects),
        paymentMethodType = this.order?.paymentMethod?.type ?: PaymentMethodType.CASH,
        cardLastDigits = getLastCardDigits(selects = this.order?.selects),
        toolIdentifier = getToolIdentifier(selects = this.order?.selects),
        totalCost = getTotalCost(totalCost = this.order?.totalCost),
        totalCostWithoutDiscount = getTotalCost(totalCost = this.order?.totalCostWithoutDiscount),
        contacts = getContacts(contacts = this.order?.contacts),
        orderMapImage = this.order?.snapshotUrl.orEmpty(),
        selects = this.order?.selects ?: emptyList(),
        transportClassType = this.order?.orderClass?.type ?: TransportClassType.NONE,
        actions = this.order?.actions?.associate { it.caption to it.identity }.orEmpty(),
        receiptUrl = this.order?.receiptUrl,
    )
}

/**
 * A missing route gives "", otherwise its modifyDisplayName name.
 */
private fun getAddress(route: Route?): String {
    if (route == null) return ""
    return route.address.address.modifyDisplayName.displayName
}

/**
 * Null for zero or one route; two routes give the second stop's name, three or more, e.g. [A, B,
 * C], give "B • C". removeAt edits the copy made by toMutableList, not the order's routes.
 */
private fun getArrival(routes: MutableList<Route>?): String? {
    var arrival: String? = null
    if (!routes.isNullOrEmpty() && routes.size != 1) {
        try {
            if (routes.size > 2) {
                // Drop the departure and join all remaining stops
                routes.removeAt(0)
                arrival = formatMultiRoutes(routes)
            } else {
                arrival = getAddress(routes[1])
            }
        } catch (exception: Exception) {
            // Any failure is sent to Crashlytics and arrival stays null.
            Firebase.crashlytics.recordException(exception)
        }
    }
    return arrival
}

private fun getComments(selects: List<Select>?): String {
    return selects?.find { it.role == SettingsPartRole.COMMENT }?.value.orEmpty()
}

/**
 * Brand "Toyota" with colour "White" gives "Toyota White"; an empty or missing colour leaves the
 * brand alone.
 */
private fun getCarBrandAndColor(carInfo: CarInfo?): String {
    return carInfo?.brandName.orEmpty().run {
        if (carInfo?.colorName?.isNotEmpty() == true) {
            this + " " + carInfo.colorName
        } else this
    }
}

private fun getCarRegNumber(carInfo: CarInfo?): String {
    return carInfo?.regNumber.orEmpty()
}

/**
 * QR matches when the text starts with the QR_CARD code as a string; card names match anywhere,
 * ignoring case; no select or no match shows the cash icon.
 */
private fun getPaymentImageRes(selects: List<Select>?): Int {
    val paymentMode = selects?.find { it.role == SettingsPartRole.PAYMENT_MODE }?.value
    val isMastercard = paymentMode?.contains("mastercard", true) == true
    val isVisa = paymentMode?.contains("visa", true) == true
    val isQrCard = paymentMode?.startsWith(PaymentMethodType.QR_CARD.code.toString()) == true
    // QR card wins over Visa, Visa wins over Mastercard
    return when {
        isQrCard -> R.drawable.ic_payment_qr
        isVisa -> R.drawable.ic_payment_visa
        isMastercard -> R.drawable.ic_payment_master
        else -> R.drawable.ic_payment_cash
    }
}

/**
 * Takes the text after the first "=" of the first ";"-separated part mentioning LastDigits in any
 * case, so "x;LastDigits=1234" becomes "* 1234"; no match gives "".
 */
private fun getLastCardDigits(selects: List<Select>?): String {
    return selects
        ?.find { it.role == SettingsPartRole.PAYMENT_MODE }
        ?.value?.split(";")
        ?.find { it.contains("LastDigits", true) }
        ?.substringAfter("=")?.let { "* $it" }.orEmpty()
}

/**
 * Same parsing for the ToolIdentifier part, without the "* " prefix.
 */
private fun getToolIdentifier(selects: List<Select>?): String {
    return selects?.find { it.role == SettingsPartRole.PAYMENT_MODE }
        ?.value?.split(";")?.find { it.contains("ToolIdentifier", true) }
        ?.substringAfter("=").orEmpty()
}

/**
 * Double.toString, so 12.0 gives "12.0"; null gives "".
 */
private fun getTotalCost(totalCost: Double?): String {
    return totalCost?.toString().orEmpty()
}

/**
 * A repeated display name keeps the last contact's data.
 */
private fun getContacts(contacts: List<Contact>?): Map<String, String> {
    return if (!contacts.isNullOrEmpty()) {
        contacts.associate { it.displayName to it.contactData }
    } else emptyMap()
}

private fun formatMultiRoutes(routes: List<Route>): String {
    return routes.joinToString(" \u2022 ") { it.address.address.displayName }
}
