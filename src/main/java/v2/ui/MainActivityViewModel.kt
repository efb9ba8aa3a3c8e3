/*
 * Drives the main activity's screen and map from the app's repositories. On creation it starts
 * three coroutines in viewModelScope: one emits the initial map configuration, one picks the start
 * screen and fills the UI state, and one redraws the route whenever the order cost carries route
 * points. The map state flow belongs to DefaultMapView, not to this class, which is why onCleared
 * clears its replay cache. The remaining methods delete the account, log out and clear local
 * repositories, and reverse-geocode each current location into the order's first address.
 */
package v2.ui

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import md.letz.client.R
import v2.data.location.locationrequest.impl.LocationSettingsRequestFactory
import v2.data.network.model.DataState
import v2.data.network.model.common.TransportClassType
import v2.data.network.model.settingsnetwork.classes
import v2.data.repository.AddressRepository
import v2.data.repository.AuthorizationRepository
import v2.data.repository.LocationRepository
import v2.data.repository.OrderCostRepository
import v2.data.repository.OrderNetworkRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.UserCardsRepository
import v2.data.repository.UserRepository
import v2.ui.map.DefaultMapView
import v2.ui.map.MapUiState
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.defaultMapMarkerList
import v2.data.network.model.ordercostnetwork.routePoints
import v2.ui.map.point

@HiltViewModel
class MainActivityViewModel @Inject constructor(
        private val userRepository: UserRepository,
        internal val settingsRepository: SettingsRepository,
        internal val orderNetworkRepository: OrderNetworkRepository,
        private val authorizationRepository: AuthorizationRepository,
        internal val orderRepository: OrderRepository,
        private val userCardsRepository: UserCardsRepository,
        private val orderCostRepository: OrderCostRepository,
        private val locationRepository: LocationRepository,
        internal val addressRepository: AddressRepository,
        savedStateHandle: SavedStateHandle
) : ViewModel() {
    companion object{
        private const val FIRST_ADDRESS_INDEX = 0
    }


    /**
     * Same flow object as DefaultMapView.mutableMapUiState, so emissions from here and from
     * onLocationEnabled reach every collector of that shared flow.
     */
    internal val mutableMapUiState = DefaultMapView.mutableMapUiState

    private val locationSettingsResult = locationRepository.getLocationSettingsResult()
    /**
     * Null when the saved state has no "location" entry, in which case initMap uses the stored map
     * configuration unchanged.
     */
    private val location: Location? = savedStateHandle["location"]

    private val mutableUiState = MutableStateFlow(MainActivityUiState())

    /**
     * These three calls only launch coroutines; they run concurrently, and their results may
     * arrive in any order.
     */
    init {
        initMap()
        initUi()
        handleOrderCostChanges()
    }

    val uiState: StateFlow<MainActivityUiState>
        get() = mutableUiState.asStateFlow()
    val mapUiState: SharedFlow<MapUiState>
        get() = mutableMapUiState.asSharedFlow()
    val rentCarUrl: String
        get() = settingsRepository.getRentCarUrl()

    fun isLocationEnabled(): Flow<LocationSettingsRequestFactory.LocationSettingsResult> = locationSettingsResult

    override fun onCleared() {
        super.onCleared()
        mutableMapUiState.resetReplayCache()
    }

    private fun initMap() {
        viewModelScope.launch {
            val mapConfiguration = settingsRepository.getMapConfiguration()

            // A saved location replaces only lat and lng and keeps the rest of the configuration.
            val initialConfiguration = location?.run {
                mapConfiguration.copy(
                        lat = latitude,
                        lng = longitude
                )
            } ?: mapConfiguration

            mutableMapUiState.emit(MapUiState.Init(initialConfiguration))
        }
    }


    private fun initUi() {
        viewModelScope.launch {
            // Later assignments win. If onboarding features exist and an order id is found, the
            // result is orderStateV2Fragment.
            var startDestination = R.id.createOrderFragmentV2

            // Both lookups start before either is awaited, so they run in parallel. A failed
            // request and an empty id list both give null.
            val currentOrder = async {
                when (val currentOrders = orderNetworkRepository.currentOrderIds()) {
                    is DataState.Error -> null
                    is DataState.Success -> currentOrders.data.firstOrNull()
                }
            }

            val onboarding = async {
                settingsRepository.getSettings().settings.onboardingFeatures.isNotEmpty()
            }

            if (onboarding.await()) {
                startDestination = R.id.onboardingFeaturesFragment
            }

            val id = currentOrder.await()
            // An empty id string counts as no current order, so the destination stays as it was.
            if (!id.isNullOrEmpty()) {
                startDestination = R.id.orderStateV2Fragment
            }

            // Compare-and-set retry: if another write changes the state between the read and the
            // set, the whole state is rebuilt from the repositories and tried again. The new value
            // copies nothing from oldValue.
            while (true) {
                val oldValue = mutableUiState.value

                val newValue = MainActivityUiState(
                        countryCode = userRepository.getUser().countryCode.toString(),
                        userPhoneNumber = userRepository.getUser().phoneNumber,
                        startDestination = startDestination,
                        currentOrderId = id,
                        isRentCarEnabled = settingsRepository.getSettings()
                                .classes
                                .map { it.type }
                                .contains(TransportClassType.RENT.value)
                )
                if (mutableUiState.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }


    }

    private fun handleOrderCostChanges() {
        viewModelScope.launch {
            orderCostRepository.orderCost
                    .collect { orderCost ->
                        if (orderCost.routePoints.isEmpty()) return@collect

                        // Markers come from the order's addresses as they are when this cost
                        // arrives, not when the route was requested.
                        val addresses = orderRepository.getOrder().addresses
                        val routes = orderCost.routePoints
                        val drawRoute = MapUiState.DrawRoute(
                                routes, addresses.defaultMapMarkerList
                        )
                        mutableMapUiState.emit(drawRoute)
                    }
        }
    }

    /**
     * Any exception from the call other than cancellation is reported as false rather than thrown.
     */
    suspend fun deleteAccount(): Boolean = try {
        // Only a Success result counts; any DataState.Error gives false.
        authorizationRepository.deleteAccount() is DataState.Success
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    /**
     * Server logout runs first, then the local repositories are cleared one after another.
     * onSuccess runs only after all of them finish, and never if viewModelScope is cancelled
     * first.
     */
    fun logout(onSuccess: () -> Unit) {
        viewModelScope.launch {
            authorizationRepository.logout()
            orderRepository.clear()
            userCardsRepository.clear()
            addressRepository.clear()
            onSuccess()
        }

    }

    fun onLocationEnabled() {
        viewModelScope.launch {
            // Every emitted location triggers a new lookup and overwrites the first address; null
            // locations are skipped.
            locationRepository.getCurrentLocation().collect { location ->
                val routeRequestPoint = location?.point ?: return@collect

                when (val address = addressRepository.getAddress(routeRequestPoint.longitude(),
                        routeRequestPoint.latitude())) {
                    is DataState.Error -> {
                        // On failure the first address is replaced by one holding only the error
                        // message as its display name, or an empty name if there is no message.
                        // The map does not move.
                        orderRepository.updateAddress(FIRST_ADDRESS_INDEX, Address(
                                displayName = address.message ?: ""
                        ))
                    }
                    is DataState.Success -> {
                        // The geocoded address keeps its own fields but takes the device's
                        // coordinates, stored as strings.
                        val updatedAddress = address.data.copy(
                                latitude = routeRequestPoint.latitude().toString(),
                                longitude = routeRequestPoint.longitude().toString())
                        // The map moves to the point before the order address is updated.
                        DefaultMapView.mutableMapUiState.emit(
                                MapUiState.MoveToPoint(routeRequestPoint))
                        orderRepository.updateAddress(FIRST_ADDRESS_INDEX, updatedAddress)
                    }
                }
            }
        }

    }

}
