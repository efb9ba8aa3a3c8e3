/*
 * Models what the repeat-order screen can show: the editable RepeatOrder form, a loading state, a
 * request to navigate carrying NavDirections, or an error with an optional message.
 */
package v2.ui.repeatorder

import androidx.navigation.NavDirections
import v2.data.network.model.common.TransportClassType
import v2.data.network.model.ordernetwork.OrderCancelStatus

sealed interface RepeatOrderUiState {
  /**
   * By default this assumes a no-cars cancellation and an order that can be repeated.
   */
  data class RepeatOrder(
    val selectedTransportClassType: TransportClassType,
    val orderCancelStatus: OrderCancelStatus = OrderCancelStatus.NO_CARS,
    val canRepeatOrder: Boolean = true,
    val isLoading: Boolean = false,
    val error: String? = null
  ) : RepeatOrderUiState

  data object Loading : RepeatOrderUiState
  data class Navigate(val direction: NavDirections): RepeatOrderUiState
  data class Error(val message: String? = null) : RepeatOrderUiState
}
