/*
 * Keeps the main button and its progress bar in step with the view model's button state.
 */
package v2.ui.createorder

import androidx.core.view.isVisible
import md.letz.client.R

internal suspend fun CreateOrderFragmentV2.observeMainButtonState() {
    viewModel.mainButtonUiState.collect {
        binding.progressBar.isVisible = it is MainButtonUiState.Loading
        binding.mainButton.isEnabled = it.isEnabled

        // While loading, the text is cleared so only the spinner shows; Open and Order get their
        // own labels.
        if (it is MainButtonUiState.Loading)
            binding.mainButton.text = ""
        else if (it is MainButtonUiState.Open)
            binding.mainButton.text = getString(R.string.open)
        else if (it is MainButtonUiState.Order)
            setOrderButtonText(it.scheduleTime)
    }
}
