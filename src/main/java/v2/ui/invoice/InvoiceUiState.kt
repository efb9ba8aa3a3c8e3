/*
 * Sealed set of invoice payment UI states, so a `when` over it must cover loading, confirmation,
 * navigation, success and two failure kinds.
 */
package v2.ui.invoice

sealed interface InvoiceUiState {

    data class UnSuccess(
        val showChooseAnotherCard: Boolean
    ) : InvoiceUiState

    data class InsufficientFunds(
        val showChooseAnotherCard: Boolean
    ) : InvoiceUiState

    data object Loading : InvoiceUiState

    data class Navigate(val url: String) : InvoiceUiState

    /**
     * Data-class equality also compares the callbacks by reference, so a Confirmation rebuilt with
     * new lambdas is unequal even if the amount matches.
     */
    data class Confirmation(
        val amountWithCurrency: String,
        val onPay: () -> (Unit),
        val onDecline: () -> (Unit)
    ) : InvoiceUiState

    data class Success(
        val amount: String,
        val discount: String,
        val amountWithDiscount: String,
    ) : InvoiceUiState
}
