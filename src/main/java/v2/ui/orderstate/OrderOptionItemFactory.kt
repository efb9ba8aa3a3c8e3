/*
 * Builds the option rows shown for an order. Each select entry in the order details is mapped by
 * its role to an item with a display order, an icon and a text. A car info row and a cancel row
 * are then appended when they apply, and the whole list is sorted by display order. Class names,
 * option captions and the cash payment name come from settingsRepository.getSettings(). That call
 * suspends, so getItems must run in a coroutine. Payment data arrives as "key=value" pairs
 * separated by ";".
 */
package v2.ui.orderstate

import android.content.Context
import java.util.Locale
import javax.inject.Inject
import md.letz.client.R
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import v2.data.externalmodel.OrderState
import v2.data.network.model.orderhistorydetails.OrderDetails
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.network.model.settingsnetwork.SettingsPartRole
import v2.data.network.model.settingsnetwork.classes
import v2.data.repository.SettingsRepository
import v2.util.ChristmasTheme
import v2.util.MS_IN_SEC

class OrderOptionItemFactory @Inject constructor(
    private val context: Context,
    private val settingsRepository: SettingsRepository
) {
    /**
     * The fixed display orders set the final sequence: promo 0, schedule 1, class 2, car 3,
     * payment 4, options 5, other roles 10 and cancel 99. Entries with equal orders keep their
     * source order because sortedBy is stable.
     */
    suspend fun getItems(orderStateAndDetails: OrderStateAndDetails): List<OrderOptionItem> {
        val options = mutableListOf<OrderOptionItem>()
        orderStateAndDetails.details.selects.forEach {
            // Comment and total cost entries produce no row. return@forEach only ends the current
            // iteration, so the remaining entries are still processed.
            if (it.role == SettingsPartRole.COMMENT || it.role == SettingsPartRole.TOTAL_COST) {
                return@forEach
            }
            options += when (it.role) {
                SettingsPartRole.PROMO_CODE -> OrderOptionItem.SimpleOptionItem(
                    0,
                    R.drawable.ic_options_promo,
                    context.getString(R.string.order_details_promo_title),
                    it.value
                )
                SettingsPartRole.SCHEDULED_TIME -> OrderOptionItem.SimpleOptionItem(
                    1,
                    R.drawable.ic_options_schedule,
                    context.getString(R.string.schedule_a_trip),
                    getScheduleTimeText(it.value)
                )
                SettingsPartRole.CLASS -> OrderOptionItem.SimpleOptionItem(
                    2,
                    R.drawable.ic_info,
                    getClassText(it.value)
                )
                SettingsPartRole.PAYMENT_MODE -> OrderOptionItem.PaymentOptionItem(
                    4,
                    getPaymentIconRes(it.value),
                    getPaymentText(it.value)
                )
                // The caption is taken from the first settings item in any part whose value equals
                // this option's value, and an unknown value gives an empty caption. Settings are
                // fetched once for each OPTIONS entry.
                SettingsPartRole.OPTIONS -> OrderOptionItem.SimpleOptionItem(
                    5,
                    getOptionIconRes(it.value),
                    settingsRepository.getSettings().settingsParts
                        .flatMap { part -> part.items }
                        .firstOrNull { item -> item.value == it.value }?.caption ?: ""
                )
                else -> OrderOptionItem.SimpleOptionItem(
                    10,
                    R.drawable.ic_options,
                    it.value
                )
            }
        }
        addCarInfo(options, orderStateAndDetails.details)
        addCancelOrder(options, orderStateAndDetails.state)
        return options.sortedBy { it.displayOrder }
    }

    private fun addCarInfo(options: MutableList<OrderOptionItem>, orderDetails: OrderDetails) {
        // The car row is added when at least one of the registration number or the brand and color
        // text is non-empty.
        if (orderDetails.carRegNumber.isEmpty() && orderDetails.carBrandAndColor.isEmpty()) {
            return
        }
        options +=
            OrderOptionItem.CarInfoOptionItem(
                3,
                ChristmasTheme.carIcon,
                "",
                orderDetails.carRegNumber,
                orderDetails.carBrandAndColor
            )
    }

    private fun addCancelOrder(options: MutableList<OrderOptionItem>, orderState: OrderState) {
        if (!orderState.canCancelOrder) return
        options += OrderOptionItem.CancelOrderOptionItem(
            99,
            R.drawable.ic_close,
            context.getString(R.string.cancel_trip)
        )
    }

    private fun getOptionIconRes(value: String): Int {
        // Matching ignores case because both sides are lowercased. For example, "withanimal" or
        // "WITHANIMAL" both select the animals icon, and any unlisted value falls back to the
        // generic options icon.
        return when (value.toLowerCase(Locale.ROOT)) {
            "HiddenOrder".toLowerCase(Locale.getDefault()) -> R.drawable.ic_options_hidehistory
            "NeedConditioner".toLowerCase(Locale.getDefault()) -> R.drawable.ic_options_conditioning
            "NonSmokingDriver".toLowerCase(Locale.getDefault()) -> R.drawable.ic_options_nosmoke
            "WithAnimal".toLowerCase(Locale.getDefault()) -> R.drawable.ic_options_animals
            "Courier".toLowerCase(Locale.getDefault()) -> R.drawable.ic_options_courier
            "SalonLoad".toLowerCase(Locale.getDefault()) -> R.drawable.ic_options_hidehistory
            "MeetWithPlate".toLowerCase(Locale.getDefault()) -> R.drawable.ic_options_meet_with_plate
            else -> R.drawable.ic_options
        }
    }

    private fun getPaymentIconRes(data: String): Int {
        // The icon starts as the cash icon, and each later check overrides earlier ones. So a
        // matching Type selects the QR card icon even when ToolType names a card brand. A ToolType
        // containing both "visa" and "mastercard" shows the visa icon.
        var result = PaymentMethodType.CASH.icon
        runCatching {
            data.split(";").associate {
                // A pair without "=" maps its key to an empty value. With associate, a repeated
                // key keeps its last value.
                val left = it.split("=").getOrElse(0) { "" }
                val right = it.split("=").getOrElse(1) { "" }
                left to right
            }
        }.getOrNull()?.let {
            if (it["ToolType"]?.contains("mastercard", true) == true) {
                result = R.drawable.ic_payment_master
            }
            if (it["ToolType"]?.contains("visa", true) == true) {
                result = R.drawable.ic_payment_visa
            }
            if (it["Type"]?.contains(PaymentMethodType.QR_CARD.code.toString(), false) == true) {
                result = PaymentMethodType.QR_CARD.icon
            }
        }
        return result
    }

    private fun getScheduleTimeText(value: String): String {
        // A numeric value is read as seconds since the epoch and multiplied by MS_IN_SEC to get
        // the milliseconds DateTime expects. It is then formatted in the default time zone and
        // locale. Non-numeric values are shown unchanged.
        var text = value.toLongOrNull()?.let {
            val format = DateTimeFormat.forPattern("HH:mm, EEE, dd MMM")
            DateTime(it * MS_IN_SEC).toString(format)
        } ?: value
        // This check runs after formatting, so "-" is always shown as the localized "now" text.
        if (value == "-") text = context.getString(R.string.now)
        return text
    }

    private suspend fun getClassText(value: String): String {
        // The class is found by comparing the string form of its type with the value. When nothing
        // matches, the text is empty.
        return settingsRepository.getSettings().classes.firstOrNull { it.type.toString() == value }?.name
            ?: ""
    }

    private suspend fun getPaymentText(data: String): String {
        var cardAlias = ""

        // For non-cash data, LastDigits, when present, fills the placeholder string and takes
        // precedence over Alias. If parsing throws, paramMap stays null and the text is empty.
        // Empty or cash data uses the name of the first cash payment method in settings.
        if (!data.isNullOrEmpty() && data != PaymentMethodType.CASH.code.toString()) {
            var paramMap: Map<String, String>? = null
            runCatching {
                paramMap = data.split(";").associate {
                    val leftSide = it.split("=").getOrElse(0) { "" }
                    val rightSide = it.split("=").getOrElse(1) { "" }
                    leftSide to rightSide
                }
            }
            val lastDigits = paramMap?.get("LastDigits") ?: ""
            cardAlias = paramMap?.get("Alias") ?: ""

            if (lastDigits.isNotEmpty()) {
                cardAlias = context.getString(R.string.last_card_number_place_holder, lastDigits)
            }
        } else {
            cardAlias =
                settingsRepository.getSettings().settings.orderSettings.payments.paymentMethods.firstOrNull { it.type == PaymentMethodType.CASH }?.name
                    ?: ""
        }
        return cardAlias
    }

}
