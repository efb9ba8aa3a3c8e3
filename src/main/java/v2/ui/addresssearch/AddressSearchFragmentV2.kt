/*
 * A dialog screen for picking order addresses. It shares AddressSearchViewModel with its parent
 * fragment and CreateOrderViewModelV2 with the activity. Once its view exists, it asks for the
 * user's saved addresses, binds the list, wires the back button and collects two flows: the search
 * state switches between the shimmer and the list and fills the adapter, and the card state fills
 * the address inputs. On dismissal it tells the view model either that the map was chosen or that
 * the screen closed, based on a flag that only the map icon callback sets.
 */
package v2.ui.addresssearch

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentAddressSearchV2Binding
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.point
import v2.ui.createorder.CreateOrderViewModelV2
import v2.ui.map.DefaultMapView
import v2.ui.map.MapUiState

@AndroidEntryPoint
class AddressSearchFragmentV2 : Hilt_AddressSearchFragmentV2() {

    private lateinit var binding: FragmentAddressSearchV2Binding
    /**
     * Set only by onMapIconClicked, just before dismiss(), so that onDismiss can choose between
     * viewModel.onMapClicked() and viewModel.onClose().
     */
    private var onMapClicked = false

    /**
     * Scoped to the parent fragment, so the search state outlives this dialog and is shared with
     * the parent; requireParentFragment() throws if there is no parent fragment.
     */
    private val viewModel: AddressSearchViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val createOrderViewModel: CreateOrderViewModelV2 by activityViewModels()

    private val adapter = AddressSearchAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressSearchV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts loading the saved addresses before the collectors below are launched.
        viewModel.showUserAddresses()
        setupAddressList()
        setListeners()
        observe()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Both branches call super.onDismiss; they differ only in which view model method is
        // notified.
        if (onMapClicked) {
            viewModel.onMapClicked()
            super.onDismiss(dialog)
        } else {
            viewModel.onClose()
            super.onDismiss(dialog)
        }
    }

    private fun setupAddressList() {
        binding.addressList.adapter = adapter
    }

    private fun setListeners() {
        binding.back.setOnClickListener {
            val orderAddresses = viewModel.addressCardUiState.value.orderAddresses

            // Index 0 is the departure and index 1 the destination. For example, a destination
            // with a blank latitude skips route focus, and the map moves to the departure point
            // instead.
            val destination: Address? = orderAddresses.getOrNull(1)
            if (destination != null &&
                !destination.latitude.isNullOrBlank() &&
                destination.longitude.isNotBlank()
            ) {
                createOrderViewModel.onRouteFocusClicked()
            } else {
                // Without a complete destination, move the map to the departure point instead
                orderAddresses.getOrNull(0)?.let { departure: Address ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // When the departure has no point, nothing is emitted and the map stays
                        // where it is.
                        departure.point?.let { point ->
                            DefaultMapView.mutableMapUiState.emit(MapUiState.MoveToPoint(point))
                        }
                    }
                }
            }

            // Runs on every path; since onMapClicked is still false here, onDismiss reports a
            // close.
            dismiss()
        }
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes afterwards; collectLatest cancels the
            // handling of an older state when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.addressSearchUiState.collectLatest { addressSearchUiState: SearchAddressUiState ->
                    if (addressSearchUiState != SearchAddressUiState.Loading &&
                        addressSearchUiState is SearchAddressUiState.ShowAddresses
                    ) {
                        adapter.submitData(
                            addressSearchUiState.userAddresses,
                            viewModel::onAddressClicked
                        )
                    }

                    // Any non-Loading state shows the list, even one that is not ShowAddresses,
                    // which leaves the adapter's previous data in place.
                    val isLoading = addressSearchUiState is SearchAddressUiState.Loading
                    if (isLoading) {
                        binding.shimmer.visibility = View.VISIBLE
                        binding.shimmer.startShimmer()
                        binding.addressList.visibility = View.GONE
                    } else {
                        binding.shimmer.visibility = View.GONE
                        binding.shimmer.stopShimmer()
                        binding.addressList.visibility = View.VISIBLE
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the search collector, this one is not restricted to STARTED and keeps running
            // until the view lifecycle ends.
            viewModel.addressCardUiState.collect { addressCardUiState ->
                binding.addressCard.setInputAddresses(
                    addressCardUiState.orderAddresses,
                    addressCardUiState.focusableInputIndex,
                    viewModel::onAddressInput,
                    viewModel::onFocusAddressInput,
                    viewModel::onDelete,
                    ::onMapIconClicked
                )
            }
        }
    }

    /**
     * The view model gets the input index first, and then onDismiss also calls its parameterless
     * onMapClicked because of the flag.
     */
    private fun onMapIconClicked(inputIndex: Int) {
        viewModel.onMapClicked(inputIndex)
        onMapClicked = true
        dismiss()
    }

    override fun getTheme(): Int = R.style.ModalBottomSheetDialogTheme_TransparentSoftInputMode

    enum class AddressSearchType {
        DEPARTURE, DESTINATION
    }

    companion object {
        const val TAG = "AddressSearchFragmentV2"
    }
}
