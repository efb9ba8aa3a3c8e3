/*
 * Lets the user pick an address by panning a map under a fixed marker, using the map view that
 * belongs to the hosting activity rather than to this fragment. A move listener, added in
 * setListeners and removed in onDestroyView, plays a motion transition while the map moves and
 * asks the view model for the address under the marker's tip after a short pause. observe renders
 * each view-model state and navigates away once that state asks to close. The navigation argument
 * index picks both the title and the way the screen closes.
 */
package v2.ui.addresssearch.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.common.api.ResolvableApiException
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.gestures.OnMoveListener

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import md.letz.client.R
import md.letz.client.databinding.FragmentAddressSearchMapBinding

import v2.ui.MainActivityV2
import v2.ui.map.DefaultMapView
import v2.util.cancelIfActive
import v2.util.getViewCenterCoordinate

@AndroidEntryPoint
class AddressSearchMapFragment : Hilt_AddressSearchMapFragment() {

    private lateinit var binding: FragmentAddressSearchMapBinding
    private val viewModel: AddressSearchMapViewModel by viewModels()
    private val args by navArgs<AddressSearchMapFragmentArgs>()

    private var map: DefaultMapView? = null

    // Screen position of the marker's bottom tip, resolved once the view exists
    private val pinDotScreenCoordinates by lazy {
        // Runs on the first read of pinDotPoint and is then cached for this fragment instance, so
        // it must not be read before binding is inflated.
        val (x, y) = requireContext().getViewCenterCoordinate(binding.markerBottom)
        listOf(ScreenCoordinate(x.toDouble(), y.toDouble()))
    }

    private var delayJob: Job? = null

    /**
     * Turns the cached pixel into a map coordinate; it is null when the activity has no map view
     * or the conversion yields nothing.
     */
    private val pinDotPoint: Point?
        get() = map
            ?.mapboxMap
            ?.coordinatesForPixels(pinDotScreenCoordinates)
            ?.firstOrNull()

    private val onMoveListener = object : OnMoveListener {
        override fun onMoveBegin(detector: MoveGestureDetector) {
            // Cancels a lookup still waiting from the previous drag, so a quick second drag never
            // reports the old position.
            delayJob?.cancelIfActive()
            binding.motion.transitionToEnd()
        }

        // Returning false does not consume the move, so the map keeps panning.
        override fun onMove(detector: MoveGestureDetector): Boolean = false

        override fun onMoveEnd(detector: MoveGestureDetector) {
            // If a drag ends at time t, the lookup runs at t+300 ms unless another drag begins
            // first and cancels it.
            delayJob = lifecycleScope.launch {
                delay(300)
                viewModel.setAddress(pinDotPoint)
                binding.motion.transitionToStart()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressSearchMapBinding.inflate(inflater, container, false)
        // The map is found in the activity's layout, so every later use goes through a null check.
        map = requireActivity().findViewById(R.id.map)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Index 0 shows the departure title; any other value shows the destination title.
        binding.title.setText(
            if (args.index == 0) getString(R.string.departure) else getString(R.string.destination)
        )
        observe()
        setListeners()
    }

    override fun onDestroyView() {
        map?.removeOnMoveListener(onMoveListener)
        super.onDestroyView()
    }

    private fun observe() {
        lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                if (uiState.isLoading) {
                    binding.address.setText(getString(R.string.loading))
                    binding.subAddress.setText("")
                } else {
                    binding.address.setText("")
                    binding.subAddress.setText("")
                }
                uiState.address?.let {
                    binding.address.setText(it.displayName)
                    binding.subAddress.setText(it.description)
                }
                uiState.error?.let {
                    binding.address.setText(it)
                    binding.subAddress.setText("")
                }
                if (uiState.closeActionNeeded) {
                    // With -1, the address is sent as a fragment result and one screen is popped;
                    // with 0, one screen is popped; any other value returns to
                    // createOrderFragmentV2 and keeps it on the stack.
                    when (args.index) {
                        -1 -> {
                            setFragmentResult(
                                "onAddressSelected",
                                bundleOf("address" to uiState.address)
                            )
                            findNavController().popBackStack()
                        }
                        0 -> {
                            findNavController().popBackStack()
                        }
                        else -> {
                            findNavController().popBackStack(R.id.createOrderFragmentV2, false)
                        }
                    }
                }
                // INVISIBLE keeps the row's space in the layout, so the title does not shift when
                // the sub-address is empty.
                binding.subAddress.visibility =
                    if (binding.subAddress.text.isBlank()) View.INVISIBLE else View.VISIBLE
                binding.select.isEnabled = uiState.isSelectButtonEnabled
            }
        }
    }

    private fun setListeners() {
        map?.addOnMoveListener(onMoveListener)
        binding.back.setOnClickListener {
            viewModel.onClose()
            findNavController().popBackStack()
        }
        binding.select.setOnClickListener {
            it.isEnabled = false
            viewModel.onSelect(pinDotPoint)
            it.isEnabled = true
        }
        binding.location.setOnClickListener {
            it.isEnabled = false
            viewModel.moveCameraToCurrentLocation()
            startResolutionForResult()
            it.isEnabled = true
        }
        // Consumes every touch on the container so that it does not reach the map underneath.
        binding.container.setOnTouchListener { _, _ -> true }
    }

    private fun startResolutionForResult() {
        lifecycleScope.launch {
            // For each emission with a resolvable exception, the activity starts the resolution
            // under MainActivityV2.REQUEST_CODE; runCatching drops any failure to start it.
            viewModel.isLocationEnabled.collect { task ->
                val exception = task.exception
                if (exception != null && exception is ResolvableApiException) {
                    runCatching {
                        exception.startResolutionForResult(requireActivity(), MainActivityV2.REQUEST_CODE)
                    }
                }
            }
        }
    }

    companion object {
        const val ADDRESS_REQUEST_KEY = "addressRequestKey"
        const val SELECTED_ADDRESS = "selectedAddress"
    }
}
