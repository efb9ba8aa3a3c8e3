/*
 * Shows the favorite addresses held by FavoriteAddressesViewModel and keeps the screen in step
 * with its uiState. onViewCreated wires the clicks, starts collecting state and listens for a
 * "SHOULD_UPDATE" fragment result, so another screen can ask for a reload. Each state toggles the
 * loading and list views and installs an adapter whose item click opens that address's details.
 * Tapping the title also reloads.
 */
package v2.ui.favoriteaddresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentFavoriteAddressesBinding

@AndroidEntryPoint
class FavoriteAddressesFragment : Hilt_FavoriteAddressesFragment() {

    /**
     * Assigned in onCreateView, so it must not be touched before that runs.
     */
    private lateinit var binding: FragmentFavoriteAddressesBinding
    private val viewModel: FavoriteAddressesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteAddressesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()
        observe()

        // The same string is the request key and the bundle key; a missing boolean reads as false,
        // so no reload happens.
        setFragmentResultListener("SHOULD_UPDATE") { _, bundle ->
            if (bundle.getBoolean("SHOULD_UPDATE")) {
                viewModel.updateFavoriteAddresses()
            }
        }
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while started and restarts from the latest state on the next
            // start.
            this@FavoriteAddressesFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A newer state cancels work still running for an older one.
                viewModel.uiState.collectLatest {
                    binding.loadingView.visibility =
                        if (it.isLoading) View.VISIBLE else View.GONE
                    binding.listViewAddresses.visibility =
                        if (it.favoriteItems.isEmpty()) View.GONE else View.VISIBLE

                    // A fresh adapter is built for every emitted state.
                    binding.listViewAddresses.adapter =
                        FavoriteAddressesAdapter(it.favoriteItems) { address ->
                            if (findNavController().currentDestination?.id == R.id.favoriteAddressesFragment) {
                                findNavController().navigate(
                                    FavoriteAddressesFragmentDirections.actionToDetailsFavoriteAddressesFragment(
                                        address
                                    )
                                )
                            }
                        }
                }
            }
        }
    }


    private fun setClickListeners() = with(binding) {
        imageButtonBack.setOnClickListener {
            findNavController().popBackStack()
        }

        textViewTitle.setOnClickListener {
            viewModel.updateFavoriteAddresses()
        }
    }

}
