/*
 * Loads scheduling settings once when the view model is created and publishes a ShowOptions state
 * through a StateFlow, which holds the empty default until loading finishes. Preset clicks, custom
 * date picks and back presses each launch a coroutine that writes a millisecond timestamp to the
 * order repository. Every computed time starts from the device clock shifted by a
 * settings-supplied offset.
 */
package v2.ui.scheduletrip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import v2.data.externalmodel.options.PredefinedTime
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.ui.scheduletrip.ScheduleTripUiState.ShowOptions
import v2.util.SettingsPartsUtil

@HiltViewModel
class ScheduleTripViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val orderRepository: OrderRepository,
    private val settingsPartsUtil: SettingsPartsUtil
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<ScheduleTripUiState>(ShowOptions())

    val uiState: StateFlow<ScheduleTripUiState>
        get() = mutableUiState.asStateFlow()

    /**
     * Device clock corrected by the stored time offset; it is re-read on each access.
     */
    private val currentTimeMs: Long
        get() = settingsRepository.timeDifference + System.currentTimeMillis()

    init {
        showOptions()
    }

    fun onScheduleClicked(date: Date) {
        viewModelScope.launch {
            orderRepository.setScheduleTime(date.time)
        }
    }

    private fun showOptions() {
        viewModelScope.launch {
            val settings = settingsRepository.getSettings()
            val options = settingsPartsUtil.getPredefinedScheduleOption(settings.settingsParts)
            val customTimeOption = settingsPartsUtil.getCustomTimeScheduleOption(settings.settingsParts)

            var state = ShowOptions(
                options = options,
                onOptionClicked = ::onPredefinedOptionClicked,
                isVisibleCustomTime = (customTimeOption != null)
            )

            // Picker bounds are filled only when a custom-time option exists; otherwise the
            // defaults stay and the picker is hidden.
            if (customTimeOption != null) {
                val minDate = DateTime(currentTimeMs).plusMinutes(customTimeOption.minRangeInMin)
                // Only the lower bound is snapped to the rounding step, so the first selectable
                // time lands on a step boundary; the upper bound stays exact.
                val roundedMinDate = roundTime(minDate, customTimeOption.roundingInMin)
                val maxDate = DateTime(currentTimeMs).plusMinutes(customTimeOption.maxRangeInMin)

                val timeStep = customTimeOption.roundingInMin
                state = state.copy(
                    minDate = roundedMinDate.toDate(),
                    maxDate = maxDate.toDate(),
                    timeStepInMin = timeStep
                )
            }

            mutableUiState.update { state }
        }
    }

    private fun onPredefinedOptionClicked(option: PredefinedTime) {
        viewModelScope.launch {
            var date = DateTime(currentTimeMs).plusMinutes(option.predefinedRangeInMin)
            date = roundTime(date, option.roundingInMin)
            orderRepository.setScheduleTime(date.millis)
        }
    }

    /**
     * Floors the minute to a multiple of roundingInMin, then adds one full step and keeps the
     * seconds. With a step of 15, 10:37 becomes 10:30 and then 10:45, and 10:30 also becomes
     * 10:45. A zero step throws ArithmeticException.
     */
    private fun roundTime(dateTime: DateTime, roundingInMin: Int): DateTime {
        val minute = dateTime.minuteOfHour / roundingInMin * roundingInMin
        val addMinutes = roundingInMin
        return dateTime.withMinuteOfHour(minute).plusMinutes(addMinutes)
    }

    fun onBackClicked() {
        viewModelScope.launch {
            // Back stores 0 as the schedule time.
            orderRepository.setScheduleTime(0)
        }
    }
}
