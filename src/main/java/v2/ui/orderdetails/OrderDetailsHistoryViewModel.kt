/*
 * Loads one past order by the id held in saved state, caches it, and publishes screen states
 * through one StateFlow that starts as Empty. showOrderDetails must succeed first, because
 * getReceipt and onActionClick return at once while the cached details are null. Each action
 * replaces the current state: removing leads to MoveBack, a receipt request leads to Navigate, and
 * repeating writes the old order's route, class, card, comment, porch and payment method into the
 * current order before emitting RepeatOrder. Repeating a one-address order also moves the shared
 * map state to that address's point.
 */
package v2.ui.orderdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import v2.data.externalmodel.OrderHistoryAction
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.point
import v2.data.network.model.DataState
import v2.data.network.model.invoice.Invoice
import v2.data.network.model.ordercostconfig.cardId
import v2.data.network.model.orderhistorydetails.OrderDetails
import v2.data.repository.InvoiceRepository
import v2.data.repository.LocalizationRepository
import v2.data.repository.OrderDetailsRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.UserCardsRepository
import v2.data.repository.UserRepository
import v2.ui.map.DefaultMapView
import v2.ui.map.MapUiState

@HiltViewModel
class OrderDetailsHistoryViewModel @Inject constructor(
    private val invoiceRepository: InvoiceRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val orderRepository: OrderRepository,
    private val userCardsRepository: UserCardsRepository,
    private val state: SavedStateHandle,
    private val localizationRepository: LocalizationRepository,
) : ViewModel() {

    /**
     * Read from SavedStateHandle on every access; a missing entry falls back to an empty id
     * instead of null, so the fetch in showOrderDetails still runs.
     */
    private val orderId: String get() = state.get<String>(ORDER_ID) ?: ""

    /**
     * Only a successful fetch in showOrderDetails sets this cache, and the other actions read it
     * instead of fetching again.
     */
    var orderDetails: OrderDetails? = null
        private set

    private val mutableUiState = MutableStateFlow<OrderDetailsUiState>(OrderDetailsUiState.Empty)
    val uiState: StateFlow<OrderDetailsUiState> = mutableUiState.asStateFlow()

    fun showOrderDetails() {
        // Cached details are shown without a repository call; the order is fetched only while the
        // cache is null.
        this.orderDetails?.let { orderDetails ->
            mutableUiState.update {
                OrderDetailsUiState.ShowOrderDetails(
                    sessionId = userRepository.getUser().sessionId,
                    orderDetails = orderDetails,
                    currency = settingsRepository.currency,
                    locale = localizationRepository.getLocale()
                )
            }
        } ?: run {
            viewModelScope.launch {
                val state = orderDetailsRepository.getOrderDetails(orderId)
                // Any DataState other than Success or Error leaves the UI state unchanged.
                if (state is DataState.Success) {
                    this@OrderDetailsHistoryViewModel.orderDetails = state.data
                    mutableUiState.update {
                        OrderDetailsUiState.ShowOrderDetails(
                            sessionId = userRepository.getUser().sessionId,
                            orderDetails = state.data,
                            currency = settingsRepository.currency,
                            locale = localizationRepository.getLocale()
                        )
                    }
                } else if (state is DataState.Error)
                    mutableUiState.update {
                        OrderDetailsUiState.Error(state.message)
                    }
            }
        }
    }

    fun removeOrder(orderId: String) {
        viewModelScope.launch {
            // Loading is published before the request; this uses the id passed in, not the one
            // from saved state.
            mutableUiState.emit(OrderDetailsUiState.Loading)
            val state = orderDetailsRepository.removeOrder(orderId)
            if (state is DataState.Success)
                mutableUiState.update { OrderDetailsUiState.MoveBack }
            else if (state is DataState.Error)
                mutableUiState.update {
                    OrderDetailsUiState.Error(state.message)
                }
        }
    }

    fun getReceipt(orderId: String) {
        // With nothing cached there is nothing to hand to the receipt screen, so the call does
        // nothing and Loading is never shown.
        val orderDetails = this.orderDetails ?: return
        mutableUiState.update { OrderDetailsUiState.Loading }
        viewModelScope.launch {
            try {
                val state = invoiceRepository.getInvoice(orderId)
                // A failed lookup still opens the receipt screen, with a default-constructed
                // Invoice beside the order details; the catch below gives thrown exceptions the
                // same fallback.
                if (state is DataState.Error) {
                    mutableUiState.update {
                        OrderDetailsUiState.Navigate(
                            direction = OrderDetailsHistoryFragmentDirections
                                .actionOrderDetailsHistoryFragmentToReceiptFragment2(
                                    Invoice(),
                                    orderDetails
                                )
                        )
                    }
                } else if (state is DataState.Success) {
                    mutableUiState.update {
                        OrderDetailsUiState.Navigate(
                            direction = OrderDetailsHistoryFragmentDirections
                                .actionOrderDetailsHistoryFragmentToReceiptFragment2(
                                    state.data,
                                    orderDetails
                                )
                        )
                    }
                }
            } catch (_: Exception) {
                mutableUiState.update {
                    OrderDetailsUiState.Navigate(
                        direction = OrderDetailsHistoryFragmentDirections
                            .actionOrderDetailsHistoryFragmentToReceiptFragment2(
                                Invoice(),
                                orderDetails
                            )
                    )
                }
            }
        }
    }

    fun onActionClick(action: String) {
        val orderDetails = this.orderDetails ?: return
        when {
            // Matching is a case-insensitive substring test, and the first branch that matches
            // wins, so an action string containing both the repeat and inverse values is treated
            // as a plain repeat.
            action.contains(OrderHistoryAction.REPEAT_ORDER.value, true) ->
                repeatOrder(orderDetails.route)

            action.contains(OrderHistoryAction.INVERSE_ROUTE.value, true) ->
                repeatOrder(orderDetails.route.asReversed())

            action.contains(OrderHistoryAction.SET_RATING.value, true) ->
                mutableUiState.update {
                    OrderDetailsUiState.RateOrder(orderDetails.orderId)
                }
        }
    }

    private fun repeatOrder(addresses: List<Address>) {
        // A single-address route gets an empty destination appended
        val newAddresses: List<Address> =
            if (addresses.size == 1) addresses.plus(Address()) else addresses
        // Example: route [A] becomes [A, Address()], and the map moves to A's point if A has one;
        // this launch runs before the cache check below.
        if (addresses.size == 1) viewModelScope.launch {
            addresses.firstOrNull()?.point?.let { point ->
                DefaultMapView.mutableMapUiState.emit(
                    MapUiState.MoveToPoint(point)
                )
            }
        }
        val orderDetails = this.orderDetails ?: return
        // Only a list other than the stored route itself (the reversed view) counts as reversed
        // and loses its comments.
        val isReversedRoute = addresses !== orderDetails.route
        viewModelScope.launch {
            // Card ids are compared exactly; when no saved card matches, selectedUserCard becomes
            // null.
            val cardId = orderDetails.selects.cardId ?: ""
            val card = userCardsRepository.getUserCards().firstOrNull { it.cardId == cardId }
            val order = orderRepository.getOrder()
            // The porch comes from the first address of the list passed in, so an inverse route
            // takes it from the original last stop.
            orderRepository.updateOrder(
                order.copy(
                    addresses = newAddresses,
                    selectedClassType = orderDetails.transportClassType.value,
                    selectedUserCard = card,
                    userComment = if (isReversedRoute) "" else orderDetails.comments,
                    porch = addresses.getOrNull(0)?.streetPorch ?: "",
                    paymentMethodType = orderDetails.paymentMethodType
                )
            )
            // This state carries the stored route in its original order, while the order saved
            // above holds newAddresses.
            mutableUiState.update {
                OrderDetailsUiState.RepeatOrder(addresses = orderDetails.route)
            }
        }
    }

    companion object {
        /**
         * Key under which SavedStateHandle holds the order id read by orderId.
         */
        private const val ORDER_ID = "orderId"
    }
}
