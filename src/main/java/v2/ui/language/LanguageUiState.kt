package v2.ui.language

import java.util.Locale

/**
 * Represents the data state for the Language screen
 */
sealed interface LanguageUiState {
    /**
     * Displays the list of supported languages and selection
     */
    data class ShowLanguages(
        val languages: List<Locale> = emptyList(),
        val selectedLanguageIndex: Int = 0,
    ) : LanguageUiState

    /**
     * Closes the Language screen
     */
    data object Close : LanguageUiState
}
