/*
 * Holds the language picker's state as a StateFlow. When created, it marks the current locale in
 * the supported list. When a language is picked, it asks the repository to switch and moves to
 * Close if the switch happens.
 */
package v2.ui.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import v2.data.repository.LocalizationRepository

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val repository: LocalizationRepository
) : ViewModel() {

    private val mutableUiState: MutableStateFlow<LanguageUiState> =
        MutableStateFlow(LanguageUiState.ShowLanguages())
    val uiState: StateFlow<LanguageUiState> = mutableUiState.asStateFlow()

    init {
        setCurrentLanguage()
    }

    private fun setCurrentLanguage() {
        val currentLocale = repository.getLocale()
        val listLocale = repository.getSupportedLocale()

        val currentLocaleIndex = listLocale.indexOf(currentLocale)
        // An index of -1 means the current locale is not in the supported list, so the state keeps
        // its empty default.
        if (currentLocaleIndex != -1) {
            mutableUiState.value = LanguageUiState.ShowLanguages(listLocale, currentLocaleIndex)
        }
    }

    fun selectLanguage(locale: Locale) {
        viewModelScope.launch {
            val isLocaleChanged = repository.setLocale(locale)
            // A false result leaves the list on screen.
            if (isLocaleChanged) {
                mutableUiState.value = LanguageUiState.Close
            }
        }
    }
}
