/*
 * Turns an Order into the list of Select role/value pairs and into a database entity.
 */
@file:JvmName("OrderKt")

package v2.data.externalmodel

import v2.data.datastore.database.entity.OrderEntity
import v2.data.externalmodel.options.toSelect
import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.network.model.settingsnetwork.SettingsPartRole
import v2.util.MS_IN_SEC

val Order.selects: List<Select> get() {
    // Checked options whose converted value is empty are left out.
    val selectI = options.filter { it.isChecked }.map { it.toSelect() }.filterNot { it.value == "" }
    // Scheduled time is sent in seconds
    val selectT = if (scheduledTripTime > 0L) {
            listOf(Select(SettingsPartRole.SCHEDULED_TIME, (scheduledTripTime / MS_IN_SEC).toString()))
        } else
            emptyList()
    val selectPr = if (promoCode.isBlank())
            emptyList()
        else
            listOf(Select(SettingsPartRole.PROMO_CODE, promoCode))
    // Reads the comment getter, so addressComment is sent when the user has set no comment.
    val selectD = if (comment.isBlank())
            emptyList()
        else
            listOf(Select(SettingsPartRole.COMMENT, comment))
    // Payment mode and class are always present; with no selected card, the cash code is sent.
    val selectPm = Select(
        role = SettingsPartRole.PAYMENT_MODE,
        value = selectedUserCard?.value ?: PaymentMethodType.CASH.code.toString()
    )
    val selectCt = Select(
        role = SettingsPartRole.CLASS,
        value = selectedClassType.toString()
    )
    // The list order is options, scheduled time, promo code, comment, payment mode, then class.
    return selectI + selectT + selectPr + selectD + selectPm + selectCt
}

/**
 * Wraps the whole Order in an OrderEntity for storage.
 */
val Order.entity get() = OrderEntity(order = this)
