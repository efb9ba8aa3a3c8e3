/*
 * Holds the invoice shown by a payment sheet and maps it to an InvoiceUiState, which the UI
 * collects from uiState. showInvoice turns an invoice into its state. onPay and onDecline reach
 * the UI as callbacks inside Confirmation, while onPaymentMethodChanged is called from outside.
 * Pending and just-paid invoices lead into waitForPayment, which polls until the invoice reaches a
 * final state and then shows it.
 */
package v2.ui.invoice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import v2.data.externalmodel.UserCard
import v2.data.network.model.DataState
import v2.data.network.model.invoice.Invoice
import v2.data.network.model.invoice.InvoiceState
import v2.data.network.model.transaction.TransactionConfig
import v2.data.repository.InvoiceRepository
import v2.data.repository.OrderDetailsRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.TransactionRepository
import v2.data.repository.UserCardsRepository

/**
 * Shows the invoice passed in "invoice": paid, or not paid with the way to pay it with another
 * card. After another card is chosen the invoice is repeated for it and waits for pay or decline.
 */
@HiltViewModel
class InvoiceViewModel @Inject constructor(
    state: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    private val transactionRepository: TransactionRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val invoiceRepository: InvoiceRepository,
    private val orderRepository: OrderRepository,
    private val userCardsRepository: UserCardsRepository,
) : ViewModel() {

    /**
     * Replaced by showInvoice each time a newer invoice arrives; a missing saved value falls back
     * to Invoice().
     */
    private var invoice: Invoice = state.get<Invoice>("invoice") ?: Invoice()

    private val mutableUiState = MutableStateFlow<InvoiceUiState>(InvoiceUiState.Loading)

    val uiState: StateFlow<InvoiceUiState> = mutableUiState.asStateFlow()

    /**
     * A getter, so it is recomputed on each read: the invoice's own order when present, else the
     * order id from order details, else an empty string.
     */
    private val orderId: String
        get() = invoice.order ?: orderDetailsRepository.orderDetails.value?.orderId.orEmpty()

    init {
        showInvoice(invoice)
    }

    private fun showInvoice(invoice: Invoice) {
        this.invoice = invoice
        // PAID shows the amounts, leaving the discount empty when it is zero. CREATED and
        // CONFIRMED ask to pay or decline. PENDING shows loading and starts a polling coroutine
        // each time it is passed here. Every other state is a failure, told apart by the
        // insufficient funds reason.
        mutableUiState.value = when (invoice.state) {
            InvoiceState.PAID -> InvoiceUiState.Success(
                amount = invoice.amount.withCurrency(),
                discount = if (invoice.discount > 0f) invoice.discount.withCurrency() else "",
                amountWithDiscount = invoice.amountWithDiscount.withCurrency()
            )
            InvoiceState.CREATED, InvoiceState.CONFIRMED -> InvoiceUiState.Confirmation(
                amountWithCurrency = invoice.amountWithDiscount.withCurrency(),
                onPay = ::onPay,
                onDecline = ::onDecline
            )
            InvoiceState.PENDING -> InvoiceUiState.Loading.also { viewModelScope.launch { waitForPayment() } }
            else -> if (invoice.reasonCode == Invoice.ReasonCode.INSUFFICIENT_FUNDS) {
                InvoiceUiState.InsufficientFunds(invoice.canRepeatPayment)
            } else {
                InvoiceUiState.UnSuccess(invoice.canRepeatPayment)
            }
        }
    }

    /**
     * Another card was chosen: the invoice is repeated for it and the new one is shown.
     */
    fun onPaymentMethodChanged() {
        viewModelScope.launch {
            // Does nothing unless the order's selected card is a bank card; a missing bankCardId
            // is sent as 0.
            val card = orderRepository.getOrder().selectedUserCard as? UserCard.BankCard ?: return@launch
            mutableUiState.value = InvoiceUiState.Loading
            val repeated = invoiceRepository.repeatInvoice(invoice.invoiceId, card.bankCardId ?: 0)
            // getInvoice runs only after a successful repeat; either failure shows UnSuccess with
            // the previous invoice's canRepeatPayment.
            val latest = if (repeated is DataState.Success) invoiceRepository.getInvoice(orderId) else null
            if (latest is DataState.Success) {
                showInvoice(latest.data)
            } else {
                mutableUiState.value = InvoiceUiState.UnSuccess(invoice.canRepeatPayment)
            }
        }
    }

    private fun onPay() {
        viewModelScope.launch {
            mutableUiState.value = InvoiceUiState.Loading
            // The selected bank card's cardIdentity is preferred; without it, the tool identifier
            // from order details is sent, or an empty string.
            val toolIdentifier = (orderRepository.getOrder().selectedUserCard as? UserCard.BankCard)?.cardIdentity
                ?: orderDetailsRepository.orderDetails.value?.toolIdentifier.orEmpty()
            val result = transactionRepository.pay(TransactionConfig(orderId, invoice.invoiceId, toolIdentifier))
            if (result !is DataState.Success) {
                mutableUiState.value = InvoiceUiState.UnSuccess(invoice.canRepeatPayment)
                return@launch
            }
            if (result.data.isNotBlank()) {
                mutableUiState.value = InvoiceUiState.Navigate(result.data)
                // Loading replaces Navigate once the sheet had its turn to open the page, so the
                // page is not opened again when the sheet resumes.
                yield()
                mutableUiState.value = InvoiceUiState.Loading
            }
            // Also reached with a blank result, in which case polling starts without opening a
            // page.
            waitForPayment()
        }
    }

    private suspend fun waitForPayment() {
        val checkTime = settingsRepository.getSettings().settings.stateCheckTime
        while (true) {
            // Waits before the first check as well. Failed requests and non-final states just wait
            // and try again; the loop ends only on a final state or when viewModelScope is
            // cancelled.
            delay(checkTime)
            val dataState = invoiceRepository.getInvoice(orderId)
            // Any state whose code is at least PAID's code is taken as final and shown.
            if (dataState is DataState.Success && dataState.data.state.code >= InvoiceState.PAID.code) {
                showInvoice(dataState.data)
                return
            }
        }
    }

    private fun onDecline() {
        viewModelScope.launch {
            mutableUiState.value = InvoiceUiState.Loading
            invoiceRepository.refuseInvoice(invoice.invoiceId)
            // Shown once refuseInvoice returns, without the option to pick another card.
            mutableUiState.value = InvoiceUiState.UnSuccess(showChooseAnotherCard = false)
        }
    }

    /**
     * Example: 12.50f gives "12.5", and 100f gives "100" (stripTrailingZeros turns 100.0 into
     * 1E+2, and toPlainString writes it out in full). The number is followed by the invoice
     * currency, or by the currency from settings when that is blank.
     */
    private fun Float.withCurrency(): String =
        "${toBigDecimal().stripTrailingZeros().toPlainString()} ${invoice.currency.ifBlank { settingsRepository.currency }}"
}
