/*
 * Drives a screen that offers to repeat an order, exposing one UI state flow that starts as a
 * RepeatOrder state built from the current order details. While the state is still RepeatOrder,
 * every network order-state emission copies its cancel status and repeat flag into it. Both user
 * actions first clear any scheduled trip time. Cancelling then navigates to order creation, while
 * repeating shows Loading, optionally sets the transport class, requests a new order and ends in
 * Error or in navigation to the order-state screen.
 */
package v2.ui.repeatorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import v2.data.network.model.DataState
import v2.data.network.model.common.TransportClassType
import v2.data.network.model.orderhistorydetails.OrderDetails
import v2.data.network.model.ordernetwork.OrderCancelStatus
import v2.data.repository.OrderDetailsRepository
import v2.data.repository.OrderNetworkRepository
import v2.data.repository.OrderRepository

@HiltViewModel
class RepeatOrderViewModel @Inject constructor(
    orderDetailsRepository: OrderDetailsRepository,
    private val orderRepository: OrderRepository,
    private val orderNetworkRepository: OrderNetworkRepository
) :
    ViewModel() {
    /**
     * Precondition: the details repository must already hold an OrderDetails value when this view
     * model is built, or the cast throws.
     */
    private val mutableUiState =
        MutableStateFlow<RepeatOrderUiState>(
            RepeatOrderUiState.RepeatOrder(
                (orderDetailsRepository.orderDetails.value as OrderDetails)
                    .transportClassType,
                OrderCancelStatus.NO_CARS,
                true
            )
        )

    init {
        viewModelScope.launch {
            orderNetworkRepository.orderState
                .collect {
                    // Only a RepeatOrder state is patched, so network updates cannot overwrite a
                    // Loading, Error or Navigate state.
                    mutableUiState.update { state ->
                        if (state is RepeatOrderUiState.RepeatOrder) state.copy(
                            orderCancelStatus = it.orderCancelStatus,
                            canRepeatOrder = it.canRepeatOrder
                        )
                        else state
                    }
                }
        }
    }

    val uiState: StateFlow<RepeatOrderUiState>
        get() = mutableUiState.asStateFlow()

    fun onCancel() {
        viewModelScope.launch {
            resetScheduledTripTime()
            mutableUiState.update {
                RepeatOrderUiState.Navigate(
                    RepeatOrderFragmentDirections.actionRepeatOrderFragmentToCreateOrderFragmentV2()
                )
            }
        }
    }

    // Clears a scheduled trip time, if one is set.
    private suspend fun resetScheduledTripTime() {
        val order = orderRepository.getOrder()
        // Zero means no scheduled time, so the write is skipped when nothing is scheduled.
        if (order.scheduledTripTime == 0L) return
        orderRepository.setScheduleTime(0L)
    }

    fun repeatOrder(type: TransportClassType? = null) {
        viewModelScope.launch {
            // Loading is set before any suspension, which also stops the collector above from
            // changing the state from here on.
            mutableUiState.update { RepeatOrderUiState.Loading }
            resetScheduledTripTime()
            // A null type keeps whatever transport class the order already has.
            type?.let {
                orderRepository.setTransportClassType(it.value)
            }
            newOrder()
        }
    }

    private suspend fun newOrder() {
        val state = orderNetworkRepository.newOrder()
        when (state) {
            is DataState.Error -> mutableUiState.update { RepeatOrderUiState.Error(state.message) }
            is DataState.Success<String> -> {
                val data = state.data
                // A success carrying a blank string is treated as a failure, since that string
                // becomes the navigation argument.
                if (data.isBlank()) {
                    mutableUiState.update { RepeatOrderUiState.Error() }
                    return
                }
                mutableUiState.update {
                    RepeatOrderUiState.Navigate(
                        RepeatOrderFragmentDirections.actionRepeatOrderFragmentToOrderStateV2Fragment(
                            data
                        )
                    )
                }
            }
        }
    }
}
