/*
 * Shows a scheduling dialog whose content comes from the view model's UI state. Each ShowOptions
 * state rebuilds the rows of predefined times and sets up a date-time picker for a custom time.
 * onCreateView inflates the binding, then onViewCreated starts collecting state and wires the
 * buttons. Every choice (back, a predefined row or a picked date) is reported to the view model or
 * to the state's callback, and then the dialog is dismissed.
 */
package v2.ui.scheduletrip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentScheduleTripBinding
import md.letz.client.databinding.ViewOptionItemScheduledBinding
import v2.data.externalmodel.options.PredefinedTime
import v2.ui.dialog.setExpandedDialog

@AndroidEntryPoint
class ScheduleTripFragment : Hilt_ScheduleTripFragment() {

    private val viewModel: ScheduleTripViewModel by viewModels()
    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScheduleTripBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduleTripBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe()
        setListeners()
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, launched in the view's scope
            this@ScheduleTripFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection is cancelled when the lifecycle drops below STARTED and starts again
                // when it comes back, so every state collected while started redraws the whole
                // view.
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is ScheduleTripUiState.ShowOptions -> {
                            showPredefinedScheduleOptions(uiState.options, uiState.onOptionClicked)
                            showCustomTimeOption(
                                isVisibleCustomTime = uiState.isVisibleCustomTime,
                                _minDate = uiState.minDate,
                                _maxDate = uiState.maxDate,
                                timeStepInMin = uiState.timeStepInMin
                            )
                        }
                    }
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.ModalBottomSheetDialogTheme_Transparent
    }

    private fun setListeners() {
        binding.back.setOnClickListener {
            viewModel.onBackClicked()
            dismiss()
        }

        binding.schedule.setOnClickListener {
            // The picker's current selection is read only on the tap, so it reflects any limits
            // that showCustomTimeOption set earlier.
            val date = binding.timeDatePicker.date
            viewModel.onScheduleClicked(date)
            dismiss()
        }

        // requireDialog throws IllegalStateException when the fragment has no dialog, so this
        // setup works only while the fragment is shown as a dialog.
        requireDialog().setExpandedDialog()
    }

    private fun showCustomTimeOption(
        isVisibleCustomTime: Boolean,
        _minDate: Date,
        _maxDate: Date,
        timeStepInMin: Int
    ) = with(binding.timeDatePicker) {
        isVisible = isVisibleCustomTime

        setMinDate(_minDate)
        setMaxDate(_maxDate)
        // The start selection is the earliest allowed time, which keeps it inside the min–max
        // range.
        setDefaultDate(_minDate)

        setIsAmPm(false)

        setStepSizeMinutes(timeStepInMin)
    }

    private fun showPredefinedScheduleOptions(
        options: List<PredefinedTime>,
        onOptionClicked: ((PredefinedTime) -> Unit)?
    ) {
        // Clearing first stops repeated states from stacking rows: two emissions of three options
        // leave three rows, not six.
        binding.optionsContainer.removeAllViews()

        options.forEach { option ->
            val inflater = requireActivity().layoutInflater
            val optionBinding = ViewOptionItemScheduledBinding.inflate(inflater, binding.optionsContainer, false)
            optionBinding.title.text = option.name
            val itemView = optionBinding.root
            itemView.setOnClickListener {
                // The callback is nullable, so when it is null a tap only dismisses the dialog.
                onOptionClicked?.invoke(option)
                dismiss()
            }
            binding.optionsContainer.addView(itemView)
        }
    }
}
