/*
 * Handles a main-button tap. It pauses map-move tracking, then asks for GPS once, opens the rental
 * web page, or passes the tap to the view model. Afterwards it restores tracking after a delay and
 * calls orderButtons(true).
 */
package v2.ui.createorder

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import v2.ui.web.RentCarWebActivity

suspend fun CreateOrderFragmentV2.handleMainButtonClick() {
    map?.removeOnMoveListener(onMoveListener)
    // The button state is read before waiting for the location flow
    val mainButtonUiState = viewModel.mainButtonUiState.value
    val isLocationEnabled = viewModel.isLocationEnabled.firstOrNull()
    // The GPS dialog wins only when location is off or unknown, and the map is untouched, no
    // address is chosen and the dialog hasn't been shown yet.
    when {
        (isLocationEnabled == null || !isLocationEnabled.isLocationEnabled) &&
                !viewModel.isMapTouched &&
                !viewModel.isAddressSelected &&
                !viewModel.gpsDialogWasShown -> {
            // запрашиваем GPS
            showGpsDialog()
            // Сигнализируем ViewModel, что диалог показан
            viewModel.markGpsDialogShown()
        }
        mainButtonUiState is MainButtonUiState.Open ->
            RentCarWebActivity.launch(requireContext(), mainButtonUiState.url)
        else ->
            viewModel.onMainButtonClicked()
    }
    // Launched separately, so the 1.5-second delay does not hold back orderButtons.
    lifecycleScope.launch { addMoveListenerAfterDelay() }
    orderButtons(true)
}
