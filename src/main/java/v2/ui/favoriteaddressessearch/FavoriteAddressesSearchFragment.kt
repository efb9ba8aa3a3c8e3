/*
 * Lets the user filter saved addresses by typing and returns the tapped one to a listener. Each
 * text change goes to the view model through onAddressInput. The view model's uiState is collected
 * only while the view is started, and each emission shows either the progress indicator or the
 * list, then resubmits the addresses with onAddressClicked as the click callback. onCreateView
 * must run first, because every later step reads binding.
 */
package v2.ui.favoriteaddressessearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentFavoriteAddressesSearchBinding
import v2.data.externalmodel.address.Address
import v2.ui.addresssearch.AddressSearchAdapter

/**
 * Bottom sheet dialog for searching favourite addresses; the chosen address is
 * returned as a fragment result.
 */
@AndroidEntryPoint
internal class FavoriteAddressesSearchFragment : Hilt_FavoriteAddressesSearchFragment() {

    private val viewModel: FavoriteAddressesSearchViewModel by viewModels()
    private lateinit var binding: FragmentFavoriteAddressesSearchBinding
    /**
     * Created once per fragment instance, so it outlives view recreation, while binding is
     * reassigned on each onCreateView.
     */
    private val adapter = AddressSearchAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteAddressesSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int = R.style.ModalBottomSheetDialogTheme_Transparent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets a back press or a tap outside close the dialog.
        setCancelable(true)

        setupAddressList()
        setOnClickListeners()
        observe()
    }

    private fun setupAddressList() {
        binding.addressList.adapter = adapter
    }

    private fun setOnClickListeners() {
        binding.clear.setOnClickListener {
            binding.addressInput.setText("")
        }

        binding.back.setOnClickListener {
            dismiss()
        }

        binding.mapIcon.setOnClickListener {
            // Navigating only while this fragment is the current destination means a second quick
            // tap, made after navigation has started, is ignored.
            if (findNavController().currentDestination?.id == R.id.favoriteAddressesSearchFragment) {
                // Opens the map search with an empty array argument.
                findNavController().navigate(FavoriteAddressesSearchFragmentDirections.actionFavoriteAddressesSearchFragmentToAddressSearchMapFragment(
                    arrayOf()
                ))
            }
        }

        binding.addressInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onAddressInput(s.toString())
                // A null or empty text hides the clear button.
                binding.clear.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. collectLatest cancels a
            // render still in progress when a newer state arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    binding.progress.isVisible = state.isLoading
                    // The list and the progress indicator are never visible at the same time.
                    binding.addressList.visibility = if (state.isLoading) View.GONE else View.VISIBLE

                    adapter.submitData(state.userAddresses, ::onAddressClicked)
                }
            }
        }
    }

    private fun onAddressClicked(address: Address) {
        // The address goes into the result bundle under ADDRESS, so its type must be one that
        // bundleOf accepts.
        setFragmentResult(ON_ADDRESS_SELECTED, bundleOf(ADDRESS to address))
        dismiss()
    }

    companion object {
        /**
         * The listener must register with this key and read the result with ADDRESS.
         */
        const val ON_ADDRESS_SELECTED = "onAddressSelected"
        const val ADDRESS = "address"
    }
}
