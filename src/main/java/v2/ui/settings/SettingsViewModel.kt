/*
 * Holds the settings screen state and handles the call-mute toggle. The current and supported
 * locales are read from the localization repository when the state is first built, and the mute
 * flag is loaded in a coroutine afterwards. A toggle asks the customer data repository to apply
 * the opposite of the current flag. Only on success is the flag flipped and saved through the
 * settings repository, and isLoading is set for the whole call.
 */
package v2.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import v2.data.network.model.DataState
import v2.data.repository.CustomerDataRepository
import v2.data.repository.LocalizationRepository
import v2.data.repository.SettingsRepository

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val settingsRepository: SettingsRepository,
    private val customerDataRepository: CustomerDataRepository
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(
        SettingsUiState(
            currentLocale = localizationRepository.getLocale(),
            supportedLocales = localizationRepository.getSupportedLocale()
        )
    )
    val uiState: StateFlow<SettingsUiState>
        get() = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableUiState.update {
                // Until this coroutine finishes, isMuteCalls keeps whatever default
                // SettingsUiState gives it.
                it.copy(isMuteCalls = settingsRepository.getSettings().settings.data.muteCalls)
            }
        }
    }

    fun onMuteClick() {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }
            // The request sends the inverse of the shown flag, so if the screen shows false,
            // muteCall(true) is requested.
            when (customerDataRepository.muteCall(!mutableUiState.value.isMuteCalls)) {
                is DataState.Error -> {
                    // On failure only the loading flag is cleared, so the shown mute state stays
                    // as it was.
                    mutableUiState.update { it.copy(isLoading = false) }
                }
                is DataState.Success -> {
                    mutableUiState.update {
                        it.copy(isLoading = false, isMuteCalls = !mutableUiState.value.isMuteCalls)
                    }
                    // This runs after the update above, so it saves the already flipped value.
                    settingsRepository.setMuteCall(mutableUiState.value.isMuteCalls)
                }
            }

        }
    }

}
