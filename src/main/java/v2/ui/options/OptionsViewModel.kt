/*
 * Runs the options screen state: it starts as a loading ShowOptions and is rebuilt in full from
 * the order, settings and promo repositories once at start and again on each order-flow emission.
 * Option toggles and schedule resets are written only to the order repository, so the screen shows
 * them only through a later rebuild.
 */
package v2.ui.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import v2.data.externalmodel.Order
import v2.data.externalmodel.options.Option
import v2.data.network.model.settingsnetwork.SettingsPartRole
import v2.data.repository.OrderRepository
import v2.data.repository.PromoSettingsRepository
import v2.data.repository.SettingsRepository

@HiltViewModel
class OptionsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val orderRepository: OrderRepository,
    private val promoSettingsRepository: PromoSettingsRepository,
) : ViewModel() {

    private var mutableUiState: MutableStateFlow<OptionsUiState> =
        MutableStateFlow(
            OptionsUiState.ShowOptions(
                isLoading = true
            )
        )

    val uiState: StateFlow<OptionsUiState>
        get() = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            showOptions()
            // This collect suspends for the ViewModel's lifetime and ends only when viewModelScope
            // is cancelled.
            orderRepository.orderFlow
                .collect {
                    showOptions()
                }
        }
    }

    private suspend fun showOptions() {
        val options: List<Option> = getOptions()
        val showPromoCodeInput = promoSettingsRepository.isPromoEnabled()

        mutableUiState.update {
            OptionsUiState.ShowOptions(
                isLoading = false,
                options = options,
                onOptionSelected = ::onOptionSelected,
                isPromoEnable = showPromoCodeInput,
                promoCode = orderRepository.getOrder().promoCode,
                isScheduleEnabled = settingsRepository.getSettings().settingsParts.any {
                    it.role == SettingsPartRole.SCHEDULED_TIME
                },
                timeTitle = getTimeDateTitle(),
            )
        }
    }

    private suspend fun getTimeDateTitle(): String {
        val millis = orderRepository.getOrder().scheduledTripTime
        // A zero or negative stored time means no scheduled trip, so the title is an empty string.
        return if (millis > 0) {
            DateTime(millis).toString("HH:mm, EEE, dd MMM")
        } else ""
    }

    private fun onOptionSelected(position: Int, isChecked: Boolean) {
        viewModelScope.launch {
            // The position is applied to the list fetched now, not the one displayed; an
            // out-of-range position changes no option but still writes the list back.
            val options = getOptions()
            val selectedOptions: List<Option> = options.mapIndexed { index, option ->
                if (index == position) {
                    option.copy(isChecked = isChecked)
                } else {
                    option
                }
            }
            orderRepository.setOptions(selectedOptions)
        }
    }

    private suspend fun getOptions(): List<Option> {
        val order: Order = orderRepository.getOrder()
        // The order's own options win; when it has none, the settings defaults are used, so the
        // first toggle copies those defaults into the order.
        return order.options.takeIf { it.isNotEmpty() }
            ?: settingsRepository.getOptions()
    }

    fun onScheduleOptionClicked() {
        viewModelScope.launch {
            // Заказать как можно скорее.
            if (orderRepository.getOrder().scheduledTripTime != 0L) {
                orderRepository.setScheduleTime(0L)
            }
        }
    }
}
