/*
 * Models the payment-methods screen as one of three states: dismissed, a card list with a click
 * handler and flags, or an error.
 */
package v2.ui.paymentmethods

import v2.data.externalmodel.UserCard

sealed interface PaymentMethodsUiState {
    object Dismiss : PaymentMethodsUiState

    data class ShowCards(
        val userCards: List<UserCard>  = listOf(),
        val onCardClicked: (UserCard) -> Unit = {},
        val isLoading: Boolean,
        val isAddingPaymentMethodAvailable: Boolean = false
    ) : PaymentMethodsUiState

    data class Error(val message: String?) : PaymentMethodsUiState
}
