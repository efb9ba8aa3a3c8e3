/*
 * Builds localized price strings from fare amounts by picking the most specific estimate present,
 * formatting it and filling a placeholder string resource with it and the currency. The private
 * format overloads drop the decimal part from whole amounts. A fare where none of the checked
 * amounts is set yields an empty string rather than a filled placeholder.
 */
package v2.util

import android.content.Context

import md.letz.client.R

import v2.data.network.model.ordercostnetwork.Fare

class PriceTextFormatter(private val context: Context) {

    /**
     * Branches are tried in order: exact estimate, then min–max range, then a lone minimum, then
     * the same range and minimum from the discounted fields. With estimatedFare null, min 10.0 and
     * max 15.0, the range placeholder gets "10" and "15".
     */
    fun estimatedFare(fare: OrderStateFare, currency: String): String = when {
        fare.estimatedFare != null -> context.getString(
            R.string.price_place_holder_abt, format(fare.estimatedFare), currency
        )

        fare.estimatedFareMin != null && fare.estimatedFareMax != null -> context.getString(
            R.string.price_place_holder_abt_range,
            format(fare.estimatedFareMin),
            format(fare.estimatedFareMax),
            currency
        )

        fare.estimatedFareMin != null -> context.getString(
            R.string.price_place_holder_from,
            format(fare.estimatedFareMin),
            currency
        )

        fare.estimatedFareMinWithDiscount != null && fare.estimatedFareMaxWithDiscount != null -> {
            context.getString(
                R.string.price_place_holder_abt_range,
                format(fare.estimatedFareMinWithDiscount),
                format(fare.estimatedFareMaxWithDiscount),
                currency
            )
        }

        fare.estimatedFareMinWithDiscount != null -> {
            context.getString(
                R.string.price_place_holder_from,
                format(fare.estimatedFareMinWithDiscount),
                currency
            )
        }

        else -> {
            ""
        }
    }

    /**
     * Same precedence as estimatedFare, but without discounted fallbacks; a lone maximum matches
     * no branch and gives an empty string.
     */
    fun regularPriceText(
        fare: Fare,
        currency: String
    ): String = when {
        fare.estimated != null -> context.getString(
            R.string.price_place_holder_abt, format(fare.estimated), currency
        )

        fare.estimatedMin != null && fare.estimatedMax != null -> context.getString(
            R.string.price_place_holder_abt_range,
            format(fare.estimatedMin),
            format(fare.estimatedMax),
            currency
        )

        fare.estimatedMin != null -> context.getString(
            R.string.price_place_holder_from,
            format(fare.estimatedMin),
            currency
        )

        else -> {
            ""
        }
    }

    /**
     * Returns the pre-discount price in the old-price placeholder, and only when hasPromoPrice
     * holds.
     */
    fun discountPriceText(
        fare: Fare,
        currency: String
    ): String = if (hasPromoPrice(fare)) {
        when {
            fare.estimatedWithoutDiscount != null -> context.getString(
                R.string.price_place_holder_old_price,
                format(fare.estimatedWithoutDiscount),
                currency
            )

            // When both undiscounted bounds exist, no old price is shown; this must stay ahead of
            // the lone-minimum branch, which would also match.
            fare.estimatedMinWithoutDiscount != null && fare.estimatedMaxWithoutDiscount != null -> ""

            fare.estimatedMinWithoutDiscount != null -> context.getString(
                R.string.price_place_holder_old_price,
                format(fare.estimatedMinWithoutDiscount),
                currency
            )

            else -> ""
        }
    } else {
        ""
    }

    /**
     * Fills the same placeholder that discountPriceText uses for the old price.
     */
    fun priceWithCurrency(price: Double, currency: String): String = context.getString(
        R.string.price_place_holder_old_price, format(price), currency
    )

    /**
     * True when any undiscounted field is set, including a lone maximum, which discountPriceText
     * then turns into an empty string.
     */
    private fun hasPromoPrice(fare: Fare): Boolean = with(fare) {
        estimatedWithoutDiscount != null ||
            estimatedMinWithoutDiscount != null ||
            estimatedMaxWithoutDiscount != null
    }

    data class OrderStateFare(
        val estimatedFare: Double?,
        val estimatedFareMin: Double?,
        val estimatedFareMax: Double?,
        val estimatedFareMinWithDiscount: Double?,
        val estimatedFareMaxWithDiscount: Double?
    )

    private fun format(value: Float): String {
        return if (value % 1 == 0f) value.toInt().toString() else value.toString()
    }

    /**
     * Whole values print without a fraction through toInt, so 25.0 gives "25" while 25.5 stays
     * "25.5".
     */
    private fun format(value: Double): String {
        return if (value % 1 == 0.0) value.toInt().toString() else value.toString()
    }
}
