/*
 * Lists the states the code-confirmation screen can show, as a closed set so a when over them is
 * exhaustive. NetworkError records its creation time, so two consecutive network errors are
 * usually not equal.
 */
package v2.ui.registration.codeconfirmation

import android.location.Location

sealed interface CodeConfirmationUiState {
	data class Loading(val isLoading: Boolean) : CodeConfirmationUiState
	data class CountDown(
		val countDown: Int,
		val isCountDownLabelEnabled: Boolean = false
	) : CodeConfirmationUiState

	data class Error(val message: String? = null) : CodeConfirmationUiState
	data class Success(val location: Location?) : CodeConfirmationUiState
	data class NetworkError(val timestamp: Long = System.currentTimeMillis()) : CodeConfirmationUiState
	data class SetCode(val code: String) : CodeConfirmationUiState
}
