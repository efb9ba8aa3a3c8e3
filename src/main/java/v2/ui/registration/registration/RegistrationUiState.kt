/*
 * Immutable screen snapshot that the view model replaces by copy; errorId holds a string resource
 * id.
 */
package v2.ui.registration.registration

data class RegistrationUiState(
	val phone:String = "",
	val isLoading: Boolean = false,
	val error: String? = null,
	val errorId: Int? = null,
	val agreementUrl: String? = null,
	val isRegistrationSuccessful:Boolean = false,
	val isDeleteButtonInvisible: Boolean = true,
	val isNextButtonEnabled:Boolean = false
)
