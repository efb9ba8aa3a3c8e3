/*
 * Drives the create-order screen by turning the stored order, connectivity and device location
 * into two state flows: one for the form and one for the main button. Map commands go out through
 * a shared flow owned by the map view. The stored order is the single source the form reads from.
 * Methods such as setAddress, setPorch and onBackClicked write to the order repository, and the
 * collector started in init then rebuilds the form state from each emitted order. The main button
 * state is also rewritten from several places (connectivity, order changes, car class, ordering),
 * and each writer keeps or recomputes the enabled flag.
 */
package v2.ui.createorder

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mapbox.geojson.Point
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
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
import md.letz.client.R
import org.joda.time.DateTime
import v2.data.externalmodel.ClassItem
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.defaultMapMarkerList
import v2.data.externalmodel.address.isValid
import v2.data.externalmodel.address.modifyDisplayName
import v2.data.externalmodel.address.point
import v2.data.location.locationrequest.impl.LocationSettingsRequestFactory
import v2.data.network.model.DataState
import v2.data.network.model.common.TransportClassType
import v2.data.network.model.goecodingnetwork.GeoKind
import v2.data.repository.AddressRepository
import v2.data.repository.LocationRepository
import v2.data.repository.OrderCostRepository
import v2.data.repository.OrderNetworkRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.ui.map.DefaultMapView
import v2.ui.map.MapUiState
import v2.ui.map.model.point
import v2.ui.map.point
import v2.util.MonitorConnectivityStatus
import v2.util.SET_PORCH_DELAY_MS
import v2.util.SettingsPartsUtil
import v2.util.cancelIfActive

@HiltViewModel
class CreateOrderViewModelV2 @Inject constructor(
    private val monitor: MonitorConnectivityStatus,
    private val addressRepository: AddressRepository,
    private val settingsRepository: SettingsRepository,
    private val orderRepository: OrderRepository,
    private val orderNetworkRepository: OrderNetworkRepository,
    private val orderCostRepository: OrderCostRepository,
    private val locationRepository: LocationRepository,
    private val settingsPartsUtil: SettingsPartsUtil,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Address index 0 is the departure and index 1 the first destination; SEPARATOR joins
     * destination names shown in one line.
     */
    companion object {
        private const val FIRST_ADDRESS_INDEX = 0
        private const val SECOND_ADDRESS_INDEX = 1
        private const val SEPARATOR = " > "
    }

    /**
     * Held so a newer reverse-geocoding request can cancel the one still running, leaving only the
     * latest map point to write the departure.
     */
    private var getAddressJob: Job? = null
    /**
     * Held so each porch edit can cancel the pending write, which makes setPorch a debounce.
     */
    private var setPorchJob: Job? = null

    private val mutableCreateOrderUiState = MutableStateFlow(CreateOrderUiState())

    val createOrderUiState: StateFlow<CreateOrderUiState>
        get() = mutableCreateOrderUiState.asStateFlow()

    /**
     * Taken from DefaultMapView rather than created here, so emissions reach whichever map view
     * collects that shared flow.
     */
    private val mutableMapUiState: MutableSharedFlow<MapUiState> = DefaultMapView.mutableMapUiState

    var isMapTouched = false
    var isAddressSelected = false

    /**
     * Only markGpsDialogShown sets this, and nothing shown resets it to false.
     */
    var gpsDialogWasShown = false
        private set

    val isLocationEnabled: Flow<LocationSettingsRequestFactory.LocationSettingsResult> =
        locationRepository.getLocationSettingsResult()

    /**
     * Last value reported by the connectivity monitor; until its first emission the button is
     * treated as online.
     */
    private var hasConnection = true

    /**
     * Starts as an enabled Order button. The three variants (Loading, Order, Open) each carry
     * their own isEnabled.
     */
    private val mutableMainButtonUiState =
        MutableStateFlow<MainButtonUiState>(MainButtonUiState.Order(isEnabled = true))
    val mainButtonUiState: StateFlow<MainButtonUiState>
        get() = mutableMainButtonUiState.asStateFlow()

    /**
     * Each step launches its own coroutine, so all three collectors run side by side for the life
     * of the ViewModel.
     */
    init {
        initMapPoint()
        handleOrderChanges()
        handleConnectivityState()
    }

    private fun handleConnectivityState() {
        viewModelScope.launch {
            monitor.isConnected.collect { isConnected ->
                hasConnection = isConnected
                // Only the enabled flag is changed; the current variant and its other fields, such
                // as the rent URL or schedule time, are kept.
                mutableMainButtonUiState.update {
                    when (it) {
                        is MainButtonUiState.Loading -> it.copy(isEnabled = isConnected)
                        is MainButtonUiState.Order -> it.copy(isEnabled = isConnected)
                        is MainButtonUiState.Open -> it.copy(isEnabled = isConnected)
                    }
                }
            }
        }
    }

    /**
     * Centres the map and fills the departure when the order has no usable first address yet.
     */
    private fun initMapPoint() {
        viewModelScope.launch {
            val firstAddress = orderRepository.getOrder().addresses.firstOrNull()
            // An order that already has a valid departure keeps it, and the camera is not moved.
            if (firstAddress != null && firstAddress.isValid()) return@launch

            val mapPoint = settingsRepository.getMapConfiguration().point
            // Every location emission moves the camera and reverse-geocodes again; a null location
            // falls back to the configured map point.
            locationRepository.getCurrentLocation().collect { location ->

                val point = location?.point ?: mapPoint
                mutableMapUiState.emit(
                    MapUiState.MoveToPoint(
                        point = point,
                        flyCamera = true,
                    ),
                )

                setAddress(point = point, asDefaultPoint = true)
            }
        }
    }

    /**
     * Rebuilds the form state and the main button from every order the repository emits.
     */
    private fun handleOrderChanges() {
        viewModelScope.launch {
            orderRepository.orderFlow.collect { order ->
                val addressesCount = order.addresses.filter { it.isValid() }.size
                val hasSeveralAddresses = addressesCount > 1

                mutableCreateOrderUiState.update { previousState ->

                    val address = order.addresses.getOrNull(FIRST_ADDRESS_INDEX) ?: Address()
                    // A non-numeric code gives null and falls to the display-name branch; only
                    // custom addresses show their own name.
                    val addressText = when (address.geoKindCode.toIntOrNull()) {
                        GeoKind.CUSTOM_ADDRESS.code -> address.addressName
                        else -> address.modifyDisplayName.displayName
                    }

                    // A rent class switches the button to Open with the rent URL; any other class
                    // shows Order.
                    if (order.selectedClassType == TransportClassType.RENT.value) {
                        mutableMainButtonUiState.update {
                            MainButtonUiState.Open(
                                isEnabled = it.isEnabled,
                                url = settingsRepository.getRentCarUrl(),
                            )
                        }
                    } else {
                        // A time of zero or below means no scheduled trip, so the button gets no
                        // schedule time.
                        val scheduledTime =
                            if (order.scheduledTripTime <= 0) null else order.scheduledTripTime

                        mutableMainButtonUiState.update {
                            MainButtonUiState.Order(isEnabled = it.isEnabled, scheduleTime = scheduledTime)
                        }
                    }

                    // The stored porch wins; when it is empty, the porch from the departure's
                    // street data is shown. The order id is cleared on every order change, and a
                    // missing card gives icon 0 and empty text.
                    previousState.copy(
                        departure = addressText.trim(),
                        destination = splitAddresses(_addresses = order.addresses),
                        comment = order.comment,
                        porch = order.porch.ifEmpty { address.streetPorch },
                        addresses = order.addresses,
                        optionCount = order.optionsCount,
                        shouldShowAddAddress = shouldShowAddAddress(),
                        isMarkerVisible = !hasSeveralAddresses,
                        orderId = null,
                        paymentButtonImage = order.selectedUserCard?.icon ?: 0,
                        paymentButtonText = order.selectedUserCard?.name ?: "",
                    )
                }
            }
        }
    }

    /**
     * Re-enables the button according to the last known connectivity, keeping its variant.
     */
    fun unblockMainButton() {
        mutableMainButtonUiState.update {
            when (it) {
                is MainButtonUiState.Loading -> it.copy(isEnabled = hasConnection)
                is MainButtonUiState.Order -> it.copy(isEnabled = hasConnection)
                is MainButtonUiState.Open -> it.copy(isEnabled = hasConnection)
            }
        }
    }

    /**
     * The previous lookup is cancelled before the early returns, so a hidden marker or a null
     * point still stops a pending write.
     */
    fun setAddress(point: Point?, asDefaultPoint: Boolean = false) {
        getAddressJob?.let { job -> job.cancelIfActive() }
        if (!mutableCreateOrderUiState.value.isMarkerVisible) return

        if (point == null) return

        getAddressJob = viewModelScope.launch {
            // The departure is blanked while the lookup runs.
            mutableCreateOrderUiState.update { it.copy(departure = "") }
            when (val state = addressRepository.getAddress(point.longitude(), point.latitude())) {
                is DataState.Error -> {
                    // On failure the error message is stored as the departure's display name.
                    val address = Address(displayName = state.message ?: "")
                    orderRepository.updateAddress(FIRST_ADDRESS_INDEX, address)
                }

                is DataState.Success -> {
                    var address = state.data
                    // For location-driven calls the exact requested point replaces the looked-up
                    // coordinates, so the departure sits where the camera was moved.
                    if (asDefaultPoint) {
                        address = address.copy(
                            latitude = point.latitude().toString(),
                            longitude = point.longitude().toString(),
                        )
                    }
                    orderRepository.updateAddress(FIRST_ADDRESS_INDEX, address)
                }
            }
        }
    }

    /**
     * Resets the route to the departure plus one empty destination and clears porch and comment.
     * If the departure has a point, the camera returns to it first.
     */
    fun onBackClicked() {
        viewModelScope.launch {
            val address = orderRepository.getOrder().addresses.getOrNull(
                index = FIRST_ADDRESS_INDEX,
            ) ?: Address()
            val list = runCatching { listOf(address, Address()) }.getOrNull() ?: emptyList()

            address.point?.let {
                mutableMapUiState.emit(
                    MapUiState.MoveToPoint(
                        point = it,
                    ),
                )
            }

            orderRepository.updateOrder(
                orderRepository.getOrder().copy(addresses = list, porch = "").apply { comment = "" },
            )
        }
    }

    /**
     * Runs onValid at once when there is no schedule or no custom-time option. Otherwise it checks
     * that the rounded time lies in the allowed window.
     */
    fun checkScheduledTimeBeforeOrder(onValid: () -> Unit) {
        viewModelScope.launch {
            val scheduledTime = orderRepository.getOrder().scheduledTripTime
            if (scheduledTime <= 0) {
                onValid()
                return@launch
            }

            val scheduleOptions = settingsRepository.getSettings().settingsParts
            val customTimeScheduleOption =
                settingsPartsUtil.getCustomTimeScheduleOption(scheduleOptions)
            if (customTimeScheduleOption == null) {
                onValid()
                return@launch
            }

            // Device time is shifted by the repository's time difference, so the window is
            // measured on that adjusted clock.
            val currentTime = System.currentTimeMillis() + settingsRepository.timeDifference
            val scheduledDateTime = DateTime(scheduledTime)
            val roundedTime =
                roundTime(scheduledDateTime, customTimeScheduleOption.roundingInMin)
            val minTime =
                DateTime(currentTime).plusMinutes(customTimeScheduleOption.minRangeInMin)
            val maxTime =
                DateTime(currentTime).plusMinutes(customTimeScheduleOption.maxRangeInMin)

            // Valid means minTime <= rounded < maxTime. Example: with min 30 and max 120 minutes
            // and an adjusted now of 10:00, a rounded 10:30 passes and a rounded 12:00 fails.
            val isValid =
                (roundedTime.isAfter(minTime) ||
                    roundedTime.isEqual(minTime)) && roundedTime.isBefore(
                    maxTime,
                )
            // An invalid time shows the expiry message and re-enables the button; onValid is not
            // called.
            if (!isValid) {
                val message = context.getString(R.string.scheduled_time_expired)
                mutableCreateOrderUiState.update {
                    it.copy(
                        error = message,
                    )
                }
                mutableMainButtonUiState.update {
                    when (it) {
                        is MainButtonUiState.Order -> it.copy(isEnabled = hasConnection)
                        is MainButtonUiState.Loading -> it.copy(isEnabled = hasConnection)
                        is MainButtonUiState.Open -> it.copy(isEnabled = hasConnection)
                    }
                }
            } else {
                onValid()
            }
        }
    }

    /**
     * Floors the minute to a multiple of roundingInMin, then adds one step, so the result is
     * always later than the floor. Example: 10:52 with 15 gives 45, then 11:00. Seconds are kept.
     */
    private fun roundTime(dateTime: DateTime, roundingInMin: Int): DateTime {
        return dateTime
            .withMinuteOfHour(dateTime.minuteOfHour / roundingInMin * roundingInMin)
            .plusMinutes(roundingInMin)
    }

    /**
     * The order is sent only after the schedule check passes; the button shows Loading during the
     * request.
     */
    fun onMainButtonClicked() {
        checkScheduledTimeBeforeOrder {
            viewModelScope.launch {
                mutableMainButtonUiState.update { MainButtonUiState.Loading() }

                when (val state = orderNetworkRepository.newOrder()) {
                    is DataState.Error -> {
                        mutableCreateOrderUiState.update {
                            // A failure with no message sets an empty string, not null.
                            it.copy(error = state.message ?: "")
                        }
                    }

                    is DataState.Success -> {
                        // Kept until the screen has opened the order (onOrderOpened).
                        mutableCreateOrderUiState.update {
                            it.copy(orderId = state.data)
                        }
                    }
                }

                // Whatever the result, the button returns to Order with the current schedule; a
                // previous Open variant is not restored here.
                val scheduledTime = orderRepository.getOrder().scheduledTripTime
                mutableMainButtonUiState.update {
                    MainButtonUiState.Order(
                        isEnabled = hasConnection,
                        scheduleTime = if (scheduledTime <= 0) null else scheduledTime,
                    )
                }
            }
        }
    }

    /**
     * Called by the screen after it has navigated, so the same order id is not handled twice.
     */
    fun onOrderOpened() {
        mutableCreateOrderUiState.update {
            it.copy(
                orderId = null,
            )
        }
    }

    /**
     * Builds the destination line from every address after the departure, keeping only valid ones.
     */
    private fun splitAddresses(_addresses: List<Address>): String {
        val addresses = _addresses.toMutableList()
        addresses.removeFirstOrNull()

        return addresses
            .filter { it.isValid() }
            .let { notNullItems ->
                if (notNullItems.size > 1) {
                    notNullItems.joinToString(separator = SEPARATOR) {
                        return@joinToString when (it.geoKindCode.toIntOrNull()) {
                            GeoKind.CUSTOM_ADDRESS.code -> it.addressName
                            else -> it.modifyDisplayName.displayName
                        }
                    }
                } else {
                    val address = notNullItems.firstOrNull() ?: Address()
                    return@let when (address.geoKindCode.toIntOrNull()) {
                        GeoKind.CUSTOM_ADDRESS.code -> address.addressName
                        else -> address.modifyDisplayName.displayName
                    }
                }
            }
    }

    /**
     * Allows adding a stop only while the list is shorter than the route-point limit and the first
     * destination already has a non-blank display name.
     */
    private suspend fun shouldShowAddAddress(): Boolean {
        val maxCount = settingsRepository.getSettings().settings.orderSettings.routePointMax
        val addresses = orderRepository.getOrder().addresses
        return addresses.size < maxCount && !addresses.getOrNull(SECOND_ADDRESS_INDEX)
            ?.displayName.isNullOrBlank()
    }

    /**
     * Zero is the value every check here treats as no scheduled trip.
     */
    fun clearScheduledTime() {
        viewModelScope.launch {
            orderRepository.setScheduleTime(0)
        }
    }

    /**
     * Dismissing an error resets the button to an enabled-if-online Order, clears the error and
     * drops the schedule.
     */
    fun onErrorMessageClosed() {
        mutableMainButtonUiState.update { MainButtonUiState.Order(isEnabled = hasConnection) }

        mutableCreateOrderUiState.update {
            it.copy(
                error = null,
            )
        }
        clearScheduledTime()
    }

    /**
     * Each call cancels the pending write, so only the last value typed within SET_PORCH_DELAY_MS
     * is stored.
     */
    fun setPorch(porch: String) {
        setPorchJob?.let { job -> job.cancelIfActive() }
        setPorchJob = viewModelScope.launch {
            delay(SET_PORCH_DELAY_MS)
            orderRepository.setPorch(porch)
        }
    }

    /**
     * With no computed route the camera centres on the departure, if it has a point; otherwise the
     * route is drawn with markers for the order's addresses.
     */
    fun onRouteFocusClicked() {
        viewModelScope.launch {
            val addresses = orderRepository.getOrder().addresses
            if (orderCostRepository.route.isEmpty()) {
                addresses.getOrNull(FIRST_ADDRESS_INDEX)?.point?.let {
                    mutableMapUiState.emit(
                        MapUiState.MoveToPoint(
                            point = it,
                        ),
                    )
                }
            } else {
                mutableMapUiState.emit(
                    MapUiState.DrawRoute(
                        points = orderCostRepository.route,
                        markers = addresses.defaultMapMarkerList,
                    ),
                )
            }
        }
    }

    /**
     * Suspends for as long as the location flow emits. Null locations are skipped; each fix
     * re-enables the button, moves the camera and reverse-geocodes as a default point.
     */
    suspend fun onCurrentLocationClicked() {
        locationRepository.getCurrentLocation().collect { location ->
            if (location == null) return@collect

            unblockMainButton()

            mutableMapUiState.emit(
                MapUiState.MoveToPoint(
                    point = location.point,
                ),
            )
            setAddress(point = location.point, asDefaultPoint = true)
        }
    }

    /**
     * Only the variant changes here; the enabled flag is carried over. The Order branch passes no
     * schedule time.
     */
    fun onCarClassClicked(classItem: ClassItem) {
        if (classItem.type == TransportClassType.RENT.value) {
            mutableMainButtonUiState.update {
                MainButtonUiState.Open(
                    isEnabled = it.isEnabled,
                    url = settingsRepository.getRentCarUrl(),
                )
            }
        } else {
            mutableMainButtonUiState.update {
                MainButtonUiState.Order(isEnabled = it.isEnabled)
            }
        }
    }

    fun markGpsDialogShown() {
        gpsDialogWasShown = true
    }
}
