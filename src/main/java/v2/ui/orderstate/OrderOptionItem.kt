/*
 * Models the kinds of option rows an order-state view can hold; each shares a display order, an
 * icon resource id and text. Because the interface is sealed, a when over it can cover the four
 * data-class variants without an else branch.
 */
package v2.ui.orderstate

sealed interface OrderOptionItem {
    val displayOrder: Int
    val iconRes: Int
    val text: String

    /**
     * Unless given explicitly, a payment row starts hidden, with blank price text and a null
     * pre-discount price.
     */
    data class PaymentOptionItem(
        override val displayOrder: Int,
        override val iconRes: Int,
        override val text: String,
        val priceText: String = "",
        val priceWithoutDiscountText: String? = null,
        val isVisible: Boolean = false,
    ) : OrderOptionItem

    data class CancelOrderOptionItem(
        override val displayOrder: Int,
        override val iconRes: Int,
        override val text: String,
    ) : OrderOptionItem

    data class CarInfoOptionItem(
        override val displayOrder: Int,
        override val iconRes: Int,
        override val text: String,
        val carRegNumber: String,
        val carBrandAndColor: String,
    ) : OrderOptionItem

    data class SimpleOptionItem(
        override val displayOrder: Int,
        override val iconRes: Int,
        override val text: String,
        val subtext: String = "",
    ) : OrderOptionItem

}
