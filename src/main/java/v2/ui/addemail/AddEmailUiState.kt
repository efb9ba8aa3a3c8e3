/*
 * Immutable screen state for entering and confirming an email address.
 */
package v2.ui.addemail

data class AddEmailUiState(
    val isLoading: Boolean = false,
    val isEmailTheSame: Boolean = true,
    val isEmailValid: Boolean = true,
    val isSettingEmailSuccess: Boolean = false
)
