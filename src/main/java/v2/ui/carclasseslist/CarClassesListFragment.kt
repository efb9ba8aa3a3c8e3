/*
 * Shows a horizontal, centre-scrolling list of car classes whose contents come from this
 * fragment's own view model. Each tap goes to both the activity-scoped order view model and the
 * local view model. A tap on an item that reports itself selected opens that class's details
 * screen. While the fragment is at least STARTED, each UI state emission updates the activity's
 * promo text, refreshes the adapter, and scrolls to a newly selected position.
 */
package v2.ui.carclasseslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentCarClassesListBinding
import v2.ui.createorder.CreateOrderFragmentV2Directions
import v2.ui.createorder.CreateOrderViewModelV2

@AndroidEntryPoint
class CarClassesListFragment : Hilt_CarClassesListFragment() {

    private lateinit var binding: FragmentCarClassesListBinding

    private val viewModel: CarClassesListViewModel by viewModels()

    private val parentViewModel: CreateOrderViewModelV2 by activityViewModels()

    /**
     * Created lazily, so one adapter belongs to the fragment instance and is reused when the view
     * is recreated.
     */
    private val adapter: CarClassAdapterV2 by lazy {
        CarClassAdapterV2 { item, position ->
            // notify parent fragment about user action with car classes list
            parentViewModel.onCarClassClicked(item)

            viewModel.onClassClicked(item)

            if (item.isSelected) {
                // open details of the selected car class
                val navController = findNavController()
                // Navigation throws if an action is not defined from the current destination, so
                // this check skips navigation when, for example, a second quick tap arrives after
                // details is already open.
                if (navController.currentDestination?.id == R.id.createOrderFragmentV2) {
                    val direction =
                        CreateOrderFragmentV2Directions
                            .actionCreateOrderFragmentV2ToCarClassDetailsFragmentV2(position)
                    navController.navigate(direction)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The third argument is false because the fragment manager attaches the returned root
        // itself.
        binding = FragmentCarClassesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.carClassList.adapter = adapter
        binding.carClassList.layoutManager = CenterLayoutManager(requireContext())
            .apply {
                orientation = RecyclerView.HORIZONTAL
            }

        // Local to this view, so a recreated view starts at -1 and scrolls once to the current
        // selection. Emissions with selections 3, 3, then 5 scroll twice, and a selection of -1
        // never scrolls.
        var lastSelectedPosition = -1
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            this@CarClassesListFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    showHideDescription(state.promoDescription)

                    adapter.update(state.classItems)

                    // we should scroll list if something was selected and if selection changed
                    if (state.selectedPosition >= 0 &&
                        state.selectedPosition != lastSelectedPosition
                    ) {
                        lastSelectedPosition = state.selectedPosition
                        binding.carClassList.smoothScrollToPosition(state.selectedPosition)
                    }
                }
            }
        }
    }

    // shows the promo description in the activity's text view, hiding it when empty
    private fun showHideDescription(description: String) {
        val parentActivity = activity ?: return
        // Does nothing if the hosting activity has no view with this id.
        val descriptionView = parentActivity.findViewById<TextView>(R.id.bangText) ?: return
        descriptionView.isVisible = description.isNotEmpty()
        descriptionView.text = description
    }
}
