/*
 * The promo screen has one state: a promo code, empty by default.
 */
package v2.ui.promo

sealed interface PromoUiState {
	data class ShowPromoCode(val promoCode: String = "") : PromoUiState
}
