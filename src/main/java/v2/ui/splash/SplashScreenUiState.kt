/*
 * Splash screen states: loading, a login result with optional location, or a payload-free error.
 */
package v2.ui.splash

import android.location.Location

sealed interface SplashScreenUiState {
    data class Loading(val isLoading: Boolean) : SplashScreenUiState

    data class Success(
        val isUserLoggedIn: Boolean,
        val location: Location?
    ) : SplashScreenUiState

    data object Error : SplashScreenUiState
}
