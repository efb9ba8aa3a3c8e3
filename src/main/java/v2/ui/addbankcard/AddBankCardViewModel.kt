/*
 * Drives the add-card screen through one state flow. On creation it fetches the provider page URL
 * and shows it, mapping a BankProviderException to AddEmailError and any other failure to Error.
 * When the page flow ends, newBankCardAddition reloads the cards, records the newest one as the
 * payment method in both the customer data and order repositories, and finishes with RESULT_OK.
 */
package v2.ui.addbankcard

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import v2.data.network.model.DataState
import v2.data.network.model.bankcards.toExternal
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.repository.BankCardsRepository
import v2.data.repository.CustomerDataRepository
import v2.data.repository.OrderRepository
import v2.exception.BankProviderException

@HiltViewModel
class AddBankCardViewModel @Inject constructor(
    private val bankCardsRepository: BankCardsRepository,
    private val customerDataRepository: CustomerDataRepository,
    private val orderRepository: OrderRepository,
) : ViewModel() {

    /**
     * Starts as Empty; only this class writes it, and each coroutine sets Loading before its
     * repository call.
     */
    private val mutableUiState = MutableStateFlow<AddBankCardUiState>(AddBankCardUiState.Empty)

    /**
     * Exposed read-only, so the screen can observe states but not push them.
     */
    val uiState: StateFlow<AddBankCardUiState>
        get() = mutableUiState.asStateFlow()

    fun newBankCardAddition() {
        viewModelScope.launch {
            mutableUiState.value = AddBankCardUiState.Loading
            when (val result = bankCardsRepository.getCards()) {
                is DataState.Success -> {
                    // Picks the card with the latest dateUpdated as the one just added. With no
                    // cards the screen closes as cancelled.
                    val lastCard = result.data.sortedBy { it.dateUpdated }.lastOrNull() ?: run {
                        mutableUiState.value = AddBankCardUiState.Finish(RESULT_CANCELED)
                        return@launch
                    }
                    // The customer's payment method is updated first and the order's second; both
                    // calls come before Finish(RESULT_OK) is set in this coroutine.
                    customerDataRepository.updatePaymentMethod(
                        PaymentMethodType.BANK_CARD.code,
                        lastCard.cardIdentity,
                    )
                    orderRepository.setPaymentMethod(
                        PaymentMethodType.BANK_CARD,
                        lastCard.toExternal(),
                    )
                    mutableUiState.value = AddBankCardUiState.Finish(RESULT_OK)
                }

                is DataState.Error -> {
                    // Any failure to reload the cards shows a generic Error with no message rather
                    // than closing the screen.
                    mutableUiState.value = AddBankCardUiState.Error()
                }
            }
        }
    }

    /**
     * Runs once per ViewModel instance, so the provider URL is fetched on first creation and not
     * again while the same ViewModel survives configuration changes.
     */
    init {
        viewModelScope.launch {
            mutableUiState.value = AddBankCardUiState.Loading
            when (val result = bankCardsRepository.getProviderUrl()) {
                is DataState.Success -> mutableUiState.value = AddBankCardUiState.ShowPage(result.data)
                is DataState.Error -> {
                    mutableUiState.value = when (result.exception) {
                        is BankProviderException -> {
                            AddBankCardUiState.AddEmailError
                        }

                        else -> {
                            AddBankCardUiState.Error()
                        }
                    }
                }
            }
        }
    }
}
