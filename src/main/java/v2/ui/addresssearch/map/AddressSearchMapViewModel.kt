/*
 * Drives a map screen where the user picks an address for one entry of an order's address list.
 * The list and the entry's index come from saved state. On start the map is cleared. If the stored
 * address passes isValid, its point is looked up and the camera moves there; otherwise the camera
 * follows the device location. Every point goes through setAddress, which keeps one cancellable
 * lookup job and writes the result into uiState. onSelect writes the pinned address back into the
 * list, saves it and then asks the screen to close.
 */
package v2.ui.addresssearch.map

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.mapbox.geojson.Point
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.point
import v2.data.externalmodel.address.isValid
import v2.data.location.locationrequest.impl.LocationSettingsRequestFactory
import v2.data.network.model.DataState
import v2.data.repository.AddressRepository
import v2.data.repository.LocationRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.ui.map.DefaultMapView
import v2.ui.map.MapUiState
import v2.ui.map.point
import v2.ui.map.model.point
import v2.util.cancelIfActive

@HiltViewModel
class AddressSearchMapViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
    private val addressRepository: AddressRepository,
    private val orderRepository: OrderRepository,
    private val settingsRepository: SettingsRepository,
    state: SavedStateHandle
) : ViewModel() {
    val isLocationEnabled: Flow<LocationSettingsRequestFactory.LocationSettingsResult> =
        locationRepository.getLocationSettingsResult()

    private val mutableUiState = MutableStateFlow(AddressSearchMapUiState(isLoading = true))
    val uiState: StateFlow<AddressSearchMapUiState> = mutableUiState.asStateFlow()
    /**
     * Camera commands such as Clear and MoveToPoint are emitted into this flow, which comes from
     * DefaultMapView rather than being owned by this view model.
     */
    val mutableMapUiState: MutableSharedFlow<MapUiState> = DefaultMapView.mutableMapUiState

    /**
     * Holds the latest lookup so that the next setAddress call, including one with a null point,
     * cancels it first.
     */
    private var getAddressJob: Job? = null

    private val orderAddresses: MutableList<Address>
    private val index: Int

    init {
        val arguments = state.get<Array<Parcelable>>("orderAddresses")
        // Each Parcelable is cast to Address. A missing argument gives an empty list.
        orderAddresses = arguments?.toMutableList()?.map { it as Address }?.toMutableList() ?: mutableListOf()
        // When no index is saved, -1 is used. getOrNull then returns null, so init follows the
        // device location, onSelect saves nothing and onClose does nothing.
        index = state["index"] ?: -1
        viewModelScope.launch {
            mutableMapUiState.emit(MapUiState.Clear)
            val address = orderAddresses.getOrNull(index)
            val point = address?.point ?: run { settingsRepository.getMapConfiguration().point }
            if (address?.isValid() == true) {
                setAddress(point)
                mutableMapUiState.emit(
                    MapUiState.MoveToPoint(
                        point = point
                    )
                )
            } else {
                moveCameraToCurrentLocation()
            }
        }
    }

    fun setAddress(point: Point?) {
        getAddressJob?.cancelIfActive()
        if (point == null) return
        getAddressJob = viewModelScope.launch {
            // The whole state is replaced, so the previous address, error and selectedAddresses
            // are dropped while the lookup runs.
            mutableUiState.update { AddressSearchMapUiState(isLoading = true) }
            // A newer point cancels this job during the pause, so only the last one is looked up
            delay(500)
            val getAddressResult = addressRepository.getAddress(
                longitude = point.longitude(),
                latitude = point.latitude(),
                isDeparture = index == 0
            )
            // Loading is cleared before the branch, so any DataState other than Success or Error
            // leaves a plain default state.
            mutableUiState.update { AddressSearchMapUiState() }
            when (getAddressResult) {
                is DataState.Success -> {
                    mutableUiState.update {
                        AddressSearchMapUiState(
                            isSelectButtonEnabled = true,
                            address = getAddressResult.data
                        )
                    }
                }

                is DataState.Error -> {
                    mutableUiState.update { AddressSearchMapUiState(error = getAddressResult.message) }
                }

                else -> Unit
            }
        }
    }

    fun moveCameraToCurrentLocation() {
        viewModelScope.launch {
            // Each call starts a new collector. Every non-null location the flow emits triggers
            // both a lookup and a camera move.
            locationRepository.getCurrentLocation().collect {
                if (it != null) {
                    setAddress(it.point)
                    mutableMapUiState.emit(MapUiState.MoveToPoint(point = it.point))
                }
            }
        }
    }

    fun onSelect(pinDotPoint: Point?) {
        if (pinDotPoint == null) return
        viewModelScope.launch {
            // Coordinates are stored as strings; for example, a pin at latitude 52.5 gives "52.5".
            // When no address has been looked up yet, a default Address() is used instead.
            val address = (uiState.value.address?.copy(
                latitude = pinDotPoint.latitude().toString(),
                longitude = pinDotPoint.longitude().toString(),
            ) ?: Address())
            // An exception from the index write or from saving is caught and shown as an error,
            // and the close state is only set after a successful save.
            kotlin.runCatching {
                // With index -1 nothing is written, yet onSuccess still runs, so closeActionNeeded
                // becomes true with the list unchanged.
                if (index >= 0) {
                    orderAddresses[index] = address
                    orderRepository.setAddresses(orderAddresses)
                }
            }.onSuccess { _ ->
                mutableUiState.update {
                    it.copy(
                        selectedAddresses = orderAddresses,
                        closeActionNeeded = true
                    )
                }
            }.onFailure { e ->
                mutableUiState.update { it.copy(error = e.message ?: e.toString()) }
            }
        }
    }

    /**
     * Moves the camera back to the stored address at index, if it has a point. uiState is left
     * untouched.
     */
    fun onClose() {
        orderAddresses.getOrNull(index)?.let { selectedAddress ->
            viewModelScope.launch {
                selectedAddress.point?.let {
                    mutableMapUiState.emit(
                        MapUiState.MoveToPoint(point = it)
                    )
                }
            }
        }
    }

    /**
     * One immutable snapshot for the screen. setAddress replaces it whole, while onSelect copies
     * it and changes only some fields.
     */
    data class AddressSearchMapUiState(
        val selectedAddresses: List<Address> = listOf(),
        val isLoading: Boolean = false,
        val isSelectButtonEnabled: Boolean = false,
        val address: Address? = null,
        val error: String? = null,
        val closeActionNeeded: Boolean = false
    )


}
