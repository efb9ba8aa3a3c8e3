/*
 * Screen state for trip scheduling: preset time options with their click callback, plus
 * custom-time picker visibility, date bounds, minute step and an optional error.
 */
package v2.ui.scheduletrip

import java.util.Date

import v2.data.externalmodel.options.PredefinedTime

sealed interface ScheduleTripUiState {

    data class ShowOptions(
        val options: List<PredefinedTime> = listOf(),
        val onOptionClicked: (PredefinedTime) -> Unit = {},
        val isVisibleCustomTime: Boolean = false,
        val minDate: Date = Date(),
        val maxDate: Date = Date(),
        val timeStepInMin: Int = 0,
        val errorMessage: String? = null
    ) : ScheduleTripUiState
}
