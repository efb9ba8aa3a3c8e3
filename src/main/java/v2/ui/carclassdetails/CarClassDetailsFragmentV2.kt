/*
 * Shows an expanded bottom sheet where the user pages through transport classes from the view
 * model's UI state and picks one. Each collected state rebuilds the pager adapter, jumps to the
 * navigation-argument index and rewires the select button. A page-change callback keeps the title,
 * arrow visibility and button label in step with the visible page. Selecting reports the item
 * through the state's callback, opens a web screen for rent classes, then closes the sheet.
 */
package v2.ui.carclassdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentCarClassDetailsBinding
import v2.data.network.model.common.TransportClassType
import v2.ui.web.RentCarWebActivity

@AndroidEntryPoint
class CarClassDetailsFragmentV2 : Hilt_CarClassDetailsFragmentV2() {

    private lateinit var binding: FragmentCarClassDetailsBinding
    private val viewModel by viewModels<CarClassDetailsViewModel>()

    override fun getTheme() = R.style.ModalBottomSheetDialogTheme_Transparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding = FragmentCarClassDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission replaces the adapter, so the pager returns to the argument index
                // without animation and any page the user had swiped to is dropped.
                viewModel.uiState.collect { state ->
                    binding.viewPager.adapter =
                        CarClassDetailsItemAdapterV2(childFragmentManager, viewLifecycleOwner.lifecycle, state.classes)
                    binding.viewPager.setCurrentItem(navArgs<CarClassDetailsFragmentV2Args>().value.selectedClassIndex, false)
                    binding.select.setOnClickListener {
                        val selectedIndex = binding.viewPager.currentItem
                        // With an empty list the item is null, so no web screen opens, but
                        // onSelect still receives null and the sheet closes.
                        val selectedItem = state.classes.getOrNull(selectedIndex)
                        val isRentCar = selectedItem?.type == TransportClassType.RENT.value
                        // The choice is reported before the web screen opens and the sheet is
                        // dismissed.
                        state.onSelect(selectedItem)
                        if (isRentCar)
                            RentCarWebActivity.launch(requireContext(), state.rentCarUrl)
                        dismiss()
                    }
                }
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(index: Int) {
                binding.name.text = viewModel.uiState.value.classes[index].name
                // With three classes, page 0 hides the left arrow, page 2 hides the right one and
                // page 1 shows both.
                binding.left.isInvisible = index == 0
                binding.right.isInvisible = index == viewModel.uiState.value.classes.lastIndex
                val pageClass = viewModel.uiState.value.classes.getOrNull(index)
                if (pageClass?.type == TransportClassType.RENT.value)
                    binding.select.text = getString(R.string.open)
                else
                    binding.select.text = getString(R.string.select)
            }
        })
        // Uses the state value at this moment; if no class is selected the index is -1.
        binding.viewPager.setCurrentItem(viewModel.uiState.value.classes.indexOfFirst { it.isSelected })
        binding.back.setOnClickListener { dismiss() }
        // The arrows step one page with animation; at either end the arrow in that direction is
        // hidden.
        binding.left.setOnClickListener { binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true) }
        binding.right.setOnClickListener { binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true) }
    }
}
