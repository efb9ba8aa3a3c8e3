/*
 * Exposes a receipt's invoice and order details, read from saved navigation state, as one
 * observable screen state. Each value falls back to a default-constructed object when its key is
 * absent, and the two are merged into a ReceiptUiState.
 */
package v2.ui.receipt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import v2.data.network.model.invoice.Invoice
import v2.data.network.model.orderhistorydetails.OrderDetails

class ReceiptViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val invoice = savedStateHandle.getStateFlow(INVOICE_KEY, Invoice())
    private val orderDetails = savedStateHandle.getStateFlow(ORDER_DETAILS_KEY, OrderDetails())

    /**
     * Both inputs are StateFlows and so already hold a value, which lets combine emit at once.
     * Lazily starts on the first collector and keeps running until viewModelScope ends.
     */
    val uiState: StateFlow<ReceiptUiState> =
        combine(invoice, orderDetails) { invoice, orderDetails ->
            ReceiptUiState(invoice, orderDetails)
        }.stateIn(viewModelScope, SharingStarted.Lazily, ReceiptUiState(Invoice(), OrderDetails()))

    companion object {
        const val INVOICE_KEY = "invoice"
        const val ORDER_DETAILS_KEY = "orderDetails"
    }
}
