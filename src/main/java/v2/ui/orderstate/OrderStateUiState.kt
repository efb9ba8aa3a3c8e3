/*
 * Models every state the order-state UI can be in as one value of a closed set of types.
 */
package v2.ui.orderstate

import androidx.navigation.NavDirections
import v2.data.network.model.invoice.Invoice
import v2.data.network.model.ordernetwork.OrderStatus
import v2.data.network.model.settingsnetwork.PaymentMethodType

/**
 * Because the interface is sealed, all its implementations are declared here, so a when over it
 * needs no else branch.
 */
sealed interface OrderStateUiState {
    data object Loading : OrderStateUiState
    data object Canceling : OrderStateUiState
    data object CancelSuccess : OrderStateUiState
    /**
     * Holds a navigation target rather than content to display.
     */
    data class Navigate(
        val direction: NavDirections
    ) : OrderStateUiState

    /**
     * The message defaults to null, so an error can be created without any text.
     */
    data class Error(
        val message: String? = null
    ) : OrderStateUiState

    /**
     * Every field has a default, so an instance can start with only the known fields and be
     * refined through copy; text defaults to empty, while payment, destination, invoice and costs
     * default to null and orderStatus to NONE.
     */
    data class ShowOrderStateAndDetails(
        val paymentMethodType: PaymentMethodType? = null,
        val isCancelButtonEnabled: Boolean = true,
        val isAnimationRunning: Boolean = false,
        val isMapClickable: Boolean = false,
        val isFocusOnRouteVisible: Boolean = false,
        val title: String = "",
        val carBrandAndColor: String = "",
        val carRegNumber: String = "",
        val contacts: Map<String, String> = mapOf(),
        val departure: String = "",
        val destination: String? = null,
        val porch: String = "",
        val comment: String = "",
        val orderOptionItems: List<OrderOptionItem> = listOf(),
        val invoice: Invoice? = null,
        val currentFare: Double? = null,
        val totalCost: Double? = null,
        val totalCostWithoutDiscount: Double? = null,
        val currency: String = "",
        val orderStatus: OrderStatus = OrderStatus.NONE
    ) : OrderStateUiState
}
