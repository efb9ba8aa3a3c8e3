/*
 * Screen states for adding a bank card: a page URL to show, a result code to finish with, loading,
 * errors, or nothing yet.
 */
package v2.ui.addbankcard

sealed interface AddBankCardUiState {

    data class ShowPage(
        val url: String = "",
    ) : AddBankCardUiState

    data class Finish(
        val resultCode: Int,
    ) : AddBankCardUiState

    data object AddEmailError : AddBankCardUiState

    data object Loading : AddBankCardUiState

    data class Error(
        val message: String? = null,
    ) : AddBankCardUiState

    data object Empty : AddBankCardUiState

}
