/*
 * Drives an order-rating screen: it reads the order id and costs from saved state, loads the
 * currency and rating reasons at creation, narrows the reasons when a rating value is picked, and
 * submits the rating. All screen state flows through one StateFlow. The full reasons list is
 * shared between the init load and onRatingClicked, so a click before loading ends filters an
 * empty list.
 */
package v2.ui.orderreview

import androidx.lifecycle.SavedStateHandle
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
import v2.data.network.model.rating.Reason
import v2.data.repository.OrderRepository
import v2.data.repository.RatingRepository
import v2.data.repository.SettingsRepository

@HiltViewModel
class OrderRatingViewModel @Inject constructor(
    private val ratingRepository: RatingRepository,
    private val orderRepository: OrderRepository,
    private val settingsRepository: SettingsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val ORDER_ID_KEY = "orderId"
        private const val TOTAL_COST_KEY = "totalCost"
        private const val TOTAL_COST_WITHOUT_DISCOUNT_KEY = "totalCostWithoutDiscount"
        private const val SEPARATOR = ";"
    }

    /**
     * A missing key gives an empty id, which is still passed to both repository calls.
     */
    private val orderId: String = savedStateHandle[ORDER_ID_KEY] ?: ""
    private val mutableUiState =
        MutableStateFlow(
            OrderRatingReasonUiState(
                totalCost = savedStateHandle[TOTAL_COST_KEY],
                totalCostWithoutDiscount = savedStateHandle[TOTAL_COST_WITHOUT_DISCOUNT_KEY]
            )
        )
    val uiState: StateFlow<OrderRatingReasonUiState>
        get() = mutableUiState.asStateFlow()
    /**
     * Holds the full list from the server, while uiState.reasons holds only the subset for the
     * current rating.
     */
    private var reasons: List<Reason> = listOf()

    init {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(currency = settingsRepository.currency)
            }
            val reasonsState = ratingRepository.getRatingReasons(orderId)
            if (reasonsState is DataState.Success) {
                // Stored but not published, so the UI sees reasons only after onRatingClicked
                // filters them.
                reasons = reasonsState.data
            } else if (reasonsState is DataState.Error) {
                mutableUiState.update { it.copy(reasons = listOf()) }
                //todo: show error
            }
        }
    }

    fun onRatingClicked(value: Int) =
        mutableUiState.update {
            val filteredReasons =
                reasons.filter { reason ->
                    reason.values.contains(value.toString())
                }
            // A zero or negative value disables submitting and hides the reasons container.
            val canSubmit = value > 0
            it.copy(
                reasons = filteredReasons,
                isRateButtonEnabled = canSubmit,
                isReasonsContainerVisible = canSubmit
            )
        }

    fun onRateClicked(rating: Int, message: String, selectedReasons: List<Reason>) {
        mutableUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Reason ids 3 and 7 become "3;7", and no selected reasons give an empty string.
            val reasons = selectedReasons.joinToString(SEPARATOR) { it.id.toString() }
            val rateResult = ratingRepository.rateOrder(orderId, rating, reasons, message)
            // Results that are neither Success nor Error leave the state untouched, including
            // isLoading.
            if (rateResult is DataState.Success) {
                mutableUiState.update {
                    it.copy(isLoading = false, isRateSuccessful = true, rating = rating)
                }
            } else if (rateResult is DataState.Error) {
                mutableUiState.update {
                    it.copy(isLoading = false, isRateSuccessful = false, errorMessage = rateResult.message)
                }
            }
        }
    }
}
