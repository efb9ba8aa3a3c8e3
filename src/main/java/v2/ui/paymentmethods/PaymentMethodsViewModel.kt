/*
 * Drives a payment-method picker: it first checks whether any non-cash method is configured, then
 * streams the user's saved cards into one UI state flow. Each card action first emits a loading
 * ShowCards state and then calls a repository. Updated card lists come back through the observed
 * card stream, not from the action itself. Choosing cash or a card stores it on the order,
 * refetches the order cost and emits Dismiss. Every ShowCards copies
 * isAddingPaymentMethodAvailable, so that flag must be set before the cards arrive.
 */
package v2.ui.paymentmethods

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import v2.data.externalmodel.QrInfo
import v2.data.externalmodel.UserCard
import v2.data.network.model.DataState
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.repository.OrderCostRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.UserCardsRepository

@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    private val userCardsRepository: UserCardsRepository,
    private val orderRepository: OrderRepository,
    private val settingsRepository: SettingsRepository,
    private val orderCostRepository: OrderCostRepository
) : ViewModel() {

    /**
     * Stays false until the settings check in init finishes, so any ShowCards emitted before then
     * reports adding as unavailable.
     */
    private var isAddingPaymentMethodAvailable = false
    /**
     * Starts in a loading state so the screen shows progress before the init coroutine runs.
     */
    private val mutableUiState = MutableStateFlow<PaymentMethodsUiState>(
        PaymentMethodsUiState.ShowCards(
            isLoading = true
        )
    )
    val uiState: StateFlow<PaymentMethodsUiState>
        get() = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Set before the cards are collected, so showUserCards copies the real flag into every
            // card list it emits.
            isAddingPaymentMethodAvailable = verifyIfAddingPaymentMethodAvailable()
            mutableUiState.update {
                PaymentMethodsUiState.ShowCards(
                    isLoading = true,
                    isAddingPaymentMethodAvailable = isAddingPaymentMethodAvailable
                )
            }
            // collect suspends for as long as the repository flow stays open, so this coroutine
            // lives until viewModelScope is cancelled. Edits, deletions, QR additions and
            // refreshes all show up here as new lists.
            userCardsRepository.observeUserCards()
                .collect(::showUserCards)
        }
    }

    fun onCashClicked() {
        viewModelScope.launch {
            orderRepository.setPaymentMethod(PaymentMethodType.CASH, null)
            // The cost is fetched after the method is stored, so it reflects cash, and Dismiss is
            // emitted only after both calls return.
            orderCostRepository.fetchOrderCost()
            mutableUiState.emit(
                PaymentMethodsUiState.Dismiss
            )
        }
    }

    fun onEditedCardNameResult(userCard: UserCard?) {
        userCard ?: return
        viewModelScope.launch {
            mutableUiState.emit(
                PaymentMethodsUiState.ShowCards(
                    isLoading = true,
                    isAddingPaymentMethodAvailable = isAddingPaymentMethodAvailable
                )
            )
            // Nothing is emitted afterwards, and the loading state ends when the observed card
            // flow delivers the next list.
            userCardsRepository.editUserCard(userCard)
        }
    }

    fun onConfirmationRemoveCardClicked(userCard: UserCard) {
        viewModelScope.launch {
            mutableUiState.emit(
                PaymentMethodsUiState.ShowCards(
                    isLoading = true,
                    isAddingPaymentMethodAvailable = isAddingPaymentMethodAvailable
                )
            )
            val isUserCardDeleted = userCardsRepository.deleteUserCard(userCard)
            // Reads the order's selected card after the delete. If that card was selected and the
            // delete succeeded, the order falls back to cash.
            val isSelectedCardDeleted = userCard.cardId == orderRepository.getOrder().selectedUserCard?.cardId
            if (isUserCardDeleted && isSelectedCardDeleted) {
                orderRepository.setPaymentMethod(PaymentMethodType.CASH, null)
            }
        }
    }

    /**
     * Handed to the screen as onCardClicked inside each ShowCards. The card's own
     * paymentMethodType is stored along with the card.
     */
    private fun onUserCardClicked(userCard: UserCard) {
        viewModelScope.launch {
            orderRepository.setPaymentMethod(userCard.paymentMethodType, userCard)
            orderCostRepository.fetchOrderCost()
            mutableUiState.emit(
                PaymentMethodsUiState.Dismiss
            )
        }
    }

    private suspend fun showUserCards(userCards: List<UserCard>) {
        mutableUiState.emit(
            PaymentMethodsUiState.ShowCards(
                userCards = userCards,
                onCardClicked = this::onUserCardClicked,
                isLoading = false,
                isAddingPaymentMethodAvailable = isAddingPaymentMethodAvailable
            )
        )
    }

    // Adding a payment method is offered only when some non-cash method is configured.
    private suspend fun verifyIfAddingPaymentMethodAvailable(): Boolean {
        return settingsRepository.getSettings().settings.orderSettings.payments.paymentMethods
            .any {
                // With methods [CASH, CARD] this returns true, while with only [CASH] or an empty
                // list it returns false.
                it.type != PaymentMethodType.CASH
            }
    }

    fun onQrInfoReceived(qrInfo: QrInfo?) {
        qrInfo ?: return
        viewModelScope.launch {
            mutableUiState.emit(
                PaymentMethodsUiState.ShowCards(
                    isLoading = true,
                    isAddingPaymentMethodAvailable = isAddingPaymentMethodAvailable
                )
            )
        }
        // Runs in a separate coroutine from the loading emission, so the code does not fix their
        // order. Only an Error result emits a state, and success relies on the card stream.
        viewModelScope.launch {
            val addQrCardResult = userCardsRepository.addQrCard(qrInfo)
            if (addQrCardResult is DataState.Error) {
                mutableUiState.emit(
                    PaymentMethodsUiState.Error(addQrCardResult.message)
                )
            }
        }
    }

    fun updateBankCards() {
        viewModelScope.launch {
            mutableUiState.emit(
                PaymentMethodsUiState.ShowCards(
                    isLoading = true,
                    isAddingPaymentMethodAvailable = isAddingPaymentMethodAvailable
                )
            )
        }
        viewModelScope.launch {
            // The call's result is not used; fresh cards arrive through observeUserCards.
            userCardsRepository.updateBankCards()
        }
    }
}
