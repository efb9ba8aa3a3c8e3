/*
 * A bottom-sheet dialog that renders OptionsViewModel state as a promo row, a schedule row and a
 * list of toggle rows. onViewCreated expands the sheet and starts collecting uiState. Each
 * ShowOptions emission switches between the progress indicator and the scroll view and rebuilds
 * all three sections. Clicks go back out through navigation to the promo or schedule screens,
 * through the view model's onScheduleOptionClicked, or through the onOptionSelected callback
 * carried in the state.
 */
package v2.ui.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentOptionsBinding
import v2.data.externalmodel.options.Option

@AndroidEntryPoint
class OptionsFragment : Hilt_OptionsFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentOptionsBinding

    private val viewModel: OptionsViewModel by viewModels()

    companion object {
        const val OPTION_COUNT_KEY = "optionCountKey"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the dialog is not a BottomSheetDialog. Setting STATE_EXPANDED opens
        // the sheet fully rather than at its peek height.
        val bottomSheet = dialog as BottomSheetDialog
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.back.setOnClickListener {
            dismiss()
        }
        observe()
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // the latest state is rendered again after coming back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state is OptionsUiState.ShowOptions) {
                        // States other than ShowOptions are ignored and leave the last rendered
                        // screen in place.
                        binding.progress.isVisible = state.isLoading
                        binding.scrollView.isVisible = !state.isLoading

                        setPromoOption(state.isPromoEnable, state.promoCode)
                        setScheduleOption(state.isScheduleEnabled, state.timeTitle)
                        setOptionItems(state.options, state.onOptionSelected)
                    }
                }
            }
        }
    }

    private fun setPromoOption(isPromoEnable: Boolean, promoCode: String) {
        binding.promo.root.isVisible = isPromoEnable
        binding.promo.icon.setImageResource(R.drawable.ic_options_promo)
        binding.promo.title.setText(R.string.order_details_promo_title)
        binding.promo.subTitle.isVisible = promoCode.isNotBlank()
        binding.promo.subTitle.text = promoCode
        // Every emission installs a new listener, replacing the previous one.
        binding.promo.root.setOnClickListener {
            it.isEnabled = false
            // Navigating only from optionsMenuFragment skips a second tap that lands after the
            // first navigation. From any other destination this action would be unknown and
            // navigate would throw.
            if (findNavController().currentDestination?.id == R.id.optionsMenuFragment) {
                findNavController().navigate(OptionsFragmentDirections.actionOptionsMenuFragmentToPromoFragment())
            }
            it.isEnabled = true
        }
    }

    private fun setScheduleOption(isScheduleEnabled: Boolean, timeTitle: String) {
        binding.schedule.root.isVisible = isScheduleEnabled
        binding.schedule.icon.setImageResource(R.drawable.ic_options_schedule)
        binding.schedule.title.setText(R.string.schedule_a_trip)
        binding.schedule.subTitle.isVisible = timeTitle.isNotBlank()
        binding.schedule.subTitle.text = timeTitle
        binding.schedule.root.setOnClickListener {
            it.isEnabled = false
            // This reads the subtitle as shown. With an empty time, a click opens the schedule
            // screen and then notifies the view model. With a time already shown, the click only
            // notifies the view model.
            if (binding.schedule.subTitle.text.isEmpty()) {
                if (findNavController().currentDestination?.id == R.id.optionsMenuFragment) {
                    findNavController().navigate(OptionsFragmentDirections.actionOptionsMenuFragmentToScheduleTripFragment())
                }
            }
            viewModel.onScheduleOptionClicked()
            it.isEnabled = true
        }
    }

    private fun setOptionItems(options: List<Option>, onOptionChecked: (Int, Boolean) -> Unit) {
        // Clearing first makes each emission rebuild the list instead of appending duplicate rows.
        binding.optionsContainer.removeAllViews()
        options.forEachIndexed { index, option ->
            OptionItemView(requireContext()).apply {
                setIcon(option.icon)
                setTitle(option.title)
                isChecked = option.isChecked
                setOnClickListener {
                    // The row flips its own state before reporting. The index is the option's
                    // position in the state list, so the callback depends on that order matching
                    // the view model's list.
                    isChecked = !isChecked
                    onOptionChecked(index, isChecked)
                }
            }.also {
                binding.optionsContainer.addView(it)
            }
        }
    }

    override fun getTheme(): Int {
        // Supplies the dialog theme used when the bottom sheet window is created.
        return R.style.ModalBottomSheetDialogTheme_Transparent
    }
}
