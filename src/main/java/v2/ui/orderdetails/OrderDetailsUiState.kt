/*
 * Lists every state the order-details screen can be in as one sealed type, so a `when` over it
 * covers loading, empty, error, shown details, repeat-order addresses, navigation, going back and
 * rating.
 */
package v2.ui.orderdetails

import androidx.navigation.NavDirections
import v2.data.externalmodel.address.Address
import v2.data.network.model.orderhistorydetails.OrderDetails
import java.util.Locale

sealed interface OrderDetailsUiState {
    data object Loading : OrderDetailsUiState
    data object Empty : OrderDetailsUiState
    data class Error(val message: String?) : OrderDetailsUiState
    /**
     * sessionId and currency default to empty strings, while orderDetails and locale must always
     * be passed in.
     */
    data class ShowOrderDetails(
        val sessionId: String = "",
        val orderDetails: OrderDetails,
        val currency: String = "",
        val locale: Locale
    ) : OrderDetailsUiState
    data class RepeatOrder(val addresses: List<Address>) : OrderDetailsUiState
    data class Navigate(val direction: NavDirections) : OrderDetailsUiState
    data object MoveBack : OrderDetailsUiState
    data class RateOrder(val orderId: String) : OrderDetailsUiState
}
