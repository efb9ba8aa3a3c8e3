/*
 * Holds the options screen state; ShowOptions carries a loading flag, the option list, promo and
 * schedule fields, and a selection callback that does nothing by default.
 */
package v2.ui.options

import v2.data.externalmodel.options.Option

sealed interface OptionsUiState {
  data class ShowOptions(
    val isLoading: Boolean,
    val options: List<Option> = emptyList(),
    val onOptionSelected: (position: Int, isChecked: Boolean) -> Unit = { _, _ -> },
    val isPromoEnable: Boolean = false,
    val promoCode: String = "",
    val isScheduleEnabled: Boolean = false,
    val timeTitle: String = "",
  ) : OptionsUiState
}
