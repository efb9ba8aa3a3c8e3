/*
 * Holds the promo screen's state and applies a chosen promo code. On creation it loads the order
 * in viewModelScope and shows its code through uiState. onSelected stores a new code, then
 * refetches the order cost, and leaves uiState unchanged.
 */
package v2.ui.promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import v2.data.repository.OrderCostRepository
import v2.data.repository.OrderRepository

@HiltViewModel
class PromoViewModel @Inject constructor(
	private val orderRepository: OrderRepository,
	private val orderCostRepository: OrderCostRepository,
) : ViewModel() {
	
	private val mutableUiState: MutableStateFlow<PromoUiState> =
		MutableStateFlow(PromoUiState.ShowPromoCode())
	
	val uiState: StateFlow<PromoUiState> get() = mutableUiState.asStateFlow()
	
	init {
		viewModelScope.launch {
			val order = orderRepository.getOrder()
			val promoCode = order.promoCode
			// A blank code such as "  " keeps the initial empty state.
			if (promoCode.isNotBlank()) {
				mutableUiState.update { PromoUiState.ShowPromoCode(promoCode) }
			}
		}
	}
	
	suspend fun onSelected(promoCode: String) {
		// fetchOrderCost starts only after setPromoCode returns.
		orderRepository.setPromoCode(promoCode)
		orderCostRepository.fetchOrderCost()
	}
}
