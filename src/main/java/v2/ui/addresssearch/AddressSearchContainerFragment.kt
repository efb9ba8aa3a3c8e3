/*
 * Hosts an address search dialog as a child and turns the view model's address card state into
 * navigation and a fragment result. Each time the view is created, this fragment's own navigation
 * arguments are passed on to an AddressSearchFragmentV2 dialog. While the view is at least
 * started, each emitted state is checked: a close flag pops the back stack, a selected address
 * posts the "address_selected" result, and a map request opens the map screen with the current
 * addresses and the input to focus.
 */
package v2.ui.addresssearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import md.letz.client.R
import md.letz.client.databinding.FragmentAddressSearchContainerBinding

@AndroidEntryPoint
class AddressSearchContainerFragment : Hilt_AddressSearchContainerFragment() {

    private lateinit var binding: FragmentAddressSearchContainerBinding
    internal val viewModel by viewModels<AddressSearchViewModel>()
    private val args by navArgs<AddressSearchContainerFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressSearchContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val address = AddressSearchFragmentV2()
        // This local shadows the args delegate and holds its values as a bundle, so the dialog
        // gets the same arguments this container was opened with.
        val args = args.toBundle()
        address.arguments = args
        // Shown unless the child manager already holds the dialog, which it restores itself,
        // carrying the same navigation arguments.
        if (childFragmentManager.findFragmentByTag("AddressSearchFragmentV2") == null) {
            address.show(childFragmentManager, "AddressSearchFragmentV2")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is stopped and restarts on start, so navigation calls
            // run only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addressCardUiState.collectLatest {
                    // The flags are checked independently, so one state can trigger more than one
                    // action.
                    if (it.closeActionNeeded) {
                        findNavController().popBackStack()
                    }

                    if (it.isAddressSelected) {
                        setFragmentResult(
                            "address_selected",
                            bundleOf("address_selected_flag" to true)
                        )
                    }

                    if (it.moveToMap) {
                        val navController = findNavController()
                        val currentDestination = navController.currentDestination
                        // Navigating only from the container destination keeps a repeated
                        // moveToMap state from firing the action from the map screen, where
                        // Navigation would reject it.
                        if (currentDestination?.id == R.id.addressSearchContainerFragment) {
                            val focusableInputIndex = it.focusableInputIndex

                            navController.navigate(
                                AddressSearchContainerFragmentDirections
                                    .actionAddressSearchContainerFragmentToAddressSearchMapFragment(
                                        it.orderAddresses.toTypedArray(),
                                        focusableInputIndex
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}
