/*
 * Immutable snapshot that the settings screen renders; both locale fields must be supplied.
 */
package v2.ui.settings

import java.util.Locale

data class SettingsUiState(
    val isLoading: Boolean = false,
    val currentLocale: Locale,
    val isMuteCalls: Boolean = false,
    val supportedLocales: List<Locale>
)
