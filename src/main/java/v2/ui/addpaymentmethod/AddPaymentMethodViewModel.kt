/*
 * Loads settings once when the view model is created and publishes the non-cash payment methods,
 * ordered by displayOrder, through a read-only StateFlow. Observers first see the default empty
 * list, then the loaded one. The load runs in viewModelScope, so it is cancelled if the view model
 * is cleared before the repository returns.
 */
package v2.ui.addpaymentmethod

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.repository.SettingsRepository

@HiltViewModel
class AddPaymentMethodViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(AddPaymentMethodUiState())
    val uiState: StateFlow<AddPaymentMethodUiState>
        get() = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            settingsRepository.getSettings().let {
                val paymentMethods = it.settings.orderSettings.payments.paymentMethods
                    .filter { it.type != PaymentMethodType.CASH }
                    .sortedBy { it.displayOrder }
                // The whole state is replaced, not copied, so any field added later would fall
                // back to its default here.
                mutableUiState.update { AddPaymentMethodUiState(paymentMethods) }
            }
        }
    }
}
