/*
 * Watches the order's live state together with its details and, on each combined emission,
 * rebuilds the screen state, redraws the map and starts or stops polling for the card-payment
 * invoice. Screen state goes out through uiState, invoice results through two invoice flows, and
 * map states through a shared flow held on DefaultMapView, so whatever collects that flow there
 * receives them. Shared mutable fields carry information between calls: the last drawn map state
 * for re-focusing, the invoice job and its last known state, and the departure address used after
 * cancelling. Cancelling is a two-step sequence: onCancelOrder reports CancelSuccess, then
 * onCancelingSuccess navigates back to order creation.
 */
package v2.ui.orderstate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.navigation.NavDirections
import com.mapbox.geojson.Point
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import v2.data.externalmodel.OrderState
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.location
import v2.data.externalmodel.address.point
import v2.data.externalmodel.address.isValid
import v2.data.externalmodel.map.MapMarker
import v2.data.externalmodel.map.MapMarkerType
import v2.data.network.model.DataState
import v2.data.network.model.common.TransportClassType
import v2.data.network.model.invoice.InvoiceState
import v2.data.network.model.maproute.toPoint
import v2.data.network.model.orderhistorydetails.OrderDetails
import v2.data.network.model.ordernetwork.OrderCancelStatus
import v2.data.network.model.ordernetwork.OrderStatus
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.repository.InvoiceRepository
import v2.data.repository.MapRouteRepository
import v2.data.repository.OrderDetailsRepository
import v2.data.repository.OrderNetworkRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.ui.map.DefaultMapView
import v2.ui.map.MapUiState
import v2.util.OrderStatusTextFormatter
import v2.util.PriceTextFormatter
import v2.util.cancelIfActive

@HiltViewModel
class OrderStateViewModelV2 @Inject constructor(
    private val orderNetworkRepository: OrderNetworkRepository,
    private val orderDetailsRepository: OrderDetailsRepository,
    private val factory: OrderOptionItemFactory,
    private val formatter: OrderStatusTextFormatter,
    private val settingsRepository: SettingsRepository,
    private val mapRouteRepository: MapRouteRepository,
    private val orderRepository: OrderRepository,
    private val invoiceRepository: InvoiceRepository,
    private val priceTextFormatter: PriceTextFormatter,
    saveStateHandle: SavedStateHandle,
) : ViewModel() {
  /**
   * Starts Empty, becomes ShowInvoice once a fetched invoice reaches the PAID code or higher, and
   * is reset to Empty when the ride ends or the payment method is not a bank card.
   */
  private val mutableInvoiceState: MutableStateFlow<InvoiceUiState> =
    MutableStateFlow(InvoiceUiState.Empty)

  /**
   * Holds the 3DS redirect URL of a pending invoice; an empty string means there is nothing to
   * open.
   */
  private val mutableInvoice3dsUiState: MutableStateFlow<String> =
    MutableStateFlow("")

  val invoiceUiState: StateFlow<InvoiceUiState> =
    mutableInvoiceState.asStateFlow()

  val invoice3dsUiState: StateFlow<String> =
    mutableInvoice3dsUiState.asStateFlow()

  private val mutableUiState =
      MutableStateFlow<OrderStateUiState>(OrderStateUiState.Loading)

  val uiState: StateFlow<OrderStateUiState> =
      mutableUiState.asStateFlow()

  /**
   * Read from the saved-state key "orderId"; when that key is missing the id is empty and
   * onCancelOrder stops right after showing Canceling.
   */
  private val orderId = saveStateHandle.get<String>("orderId") ?: ""
  /**
   * Rebuilt on every combined emission, so it stays null until the first one, and getDirection
   * returns it when a rating can be set.
   */
  internal var ratingDirection: NavDirections? = null

  /**
   * Set only when the route holds exactly one address; onCancelingSuccess moves the map to it.
   */
  private var departureAddress: Address? = null

  private val mutableMapUiState: MutableSharedFlow<MapUiState> = DefaultMapView.mutableMapUiState

  /**
   * Kept so that a successful cancel can stop the state collection and no later emission
   * overwrites CancelSuccess.
   */
  private var orderStateJob: Job?
  private var invoiceJob: Job? = null
  /**
   * Last known invoice state, compared by its code; PAID or any higher code ends polling.
   */
  private var invoiceState: InvoiceState = InvoiceState.UNKNOWN

  init {
    orderStateJob = viewModelScope.launch {
        // combine emits only after both flows have produced a value, and filterNotNull keeps
        // everything idle until details exist; the rating direction uses 0f for missing costs.
        combine(orderNetworkRepository.orderState, orderDetailsRepository.orderDetails.filterNotNull()) { state: OrderState, details: OrderDetails ->
            ratingDirection = OrderStateV2FragmentDirections.actionOrderStateV2FragmentToOrderRatingFragment(
                orderId = orderId,
                totalCost = state.totalCost?.toFloat() ?: 0f,
                totalCostWithoutDiscount = state.totalCostWithoutDiscount?.toFloat() ?: 0f,
                navigateToTop = true
            )
            OrderStateAndDetails(state, details)
        }.collect { stateAndDetails: OrderStateAndDetails ->
            updateMainUiState(stateAndDetails)
            updateMapUiState(stateAndDetails)
            handleInvoice(stateAndDetails)
        }
    }
      // Shows the cached order's first address right away, before the combined flow has delivered
      // anything.
      viewModelScope.launch {
          orderRepository.getOrder().addresses.firstOrNull()?.let { address ->
              address.point?.let {
                  mutableMapUiState.emit(MapUiState.SingleMarker(it))
              }
          }
      }
  }

  private fun handleInvoice(stateAndDetails: OrderStateAndDetails) {
      val orderStatus = stateAndDetails.state.orderStatus
      val paymentMethod = stateAndDetails.details.paymentMethodType
      // Any status other than a ride in progress, or any payment method other than a bank card,
      // stops polling and clears both invoice states.
      if (orderStatus != OrderStatus.CAR_WITH_CUSTOMER || paymentMethod != PaymentMethodType.BANK_CARD) {
          invoiceJob?.cancelIfActive()
          invoiceJob = null
          mutableInvoice3dsUiState.update { "" }
          mutableInvoiceState.update { InvoiceUiState.Empty }
      } else if (invoiceJob == null) {
          invoiceJob = viewModelScope.launch {
              val checkTime = settingsRepository.getSettings().settings.stateCheckTime
              // An invoice already paid earlier needs no polling; the job is cleared, so a later
              // emission launches a new one that returns here again.
              if (invoiceState.code >= InvoiceState.PAID.code) {
                  invoiceJob = null
                  return@launch
              }

              // Fetches, evaluates, waits checkTime, then fetches again; error results are skipped
              // and simply retried after the delay.
              var dataState = invoiceRepository.getInvoice(orderId = orderId)
              while (true) {
                  when (dataState) {
                      is DataState.Success -> {
                          val invoice = dataState.data
                          invoiceState = invoice.state
                          if (invoiceState.code >= InvoiceState.PAID.code) {
                              mutableInvoiceState.update { InvoiceUiState.ShowInvoice(invoice) }
                          }

                          // Only a PENDING invoice with a non-empty URL publishes a 3DS redirect;
                          // otherwise the previous value stays.
                          if (invoiceState.code == InvoiceState.PENDING.code) {
                              val redirectUrl = invoice.url
                              if (!redirectUrl.isNullOrEmpty()) {
                                  mutableInvoice3dsUiState.update { redirectUrl }
                              }
                          }
                      }
                      else -> {
                          // no operations
                      }
                  }

                  delay(checkTime)
                  // Polling ends only here, once a paid-or-later code has been seen, or when
                  // handleInvoice cancels the job.
                  if (invoiceState.code >= InvoiceState.PAID.code) {
                      invoiceJob = null
                      return@launch
                  }

                  dataState = invoiceRepository.getInvoice(orderId = orderId)
              }
          }
      }
  }

  /**
   * Chooses markers by order status and hands them to drawRoute; statuses not listed leave the map
   * as it is.
   */
  internal suspend fun updateMapUiState(orderStateAndDetails: OrderStateAndDetails) {
    when (orderStateAndDetails.state.orderStatus) {
        OrderStatus.NEW -> {
            // Falls back from the route's first point to the cached order's first address, then to
            // longitude 0, latitude 0.
            val point = orderStateAndDetails.details.route.firstOrNull()?.point
            if (point != null) {
                mutableMapUiState.emit(MapUiState.SingleMarker(point))
            } else {
                val pointFirstAddress = orderRepository.getOrder().addresses.firstOrNull()?.point
                mutableMapUiState.emit(MapUiState.SingleMarker(pointFirstAddress ?: Point.fromLngLat(0.0, 0.0)))
            }
        }

        // Marker order is car, previous location, pickup, because drawRoute treats the first and
        // last surviving markers as the ends of the walk paths; a null previous location is
        // dropped there.
        OrderStatus.CAR_FOUND -> {
            // create list of available points
            val markers = mutableListOf<MapMarker?>()
            val carMarker = MapMarker(
                type = when (orderStateAndDetails.details.transportClassType.value) {
                    TransportClassType.BIKE.value -> MapMarkerType.BIKE
                    else -> MapMarkerType.CAR
                },
                point = orderStateAndDetails.state.carPosition,
            )

            val startMarker = MapMarker(
                type = MapMarkerType.START_ROUTE_DEFAULT,
                point = orderStateAndDetails.details.route.firstOrNull()?.point ?: Point.fromLngLat(0.0, 0.0),
                offsets = USER_MARKER_Y_OFFSET
            )
            val previousLocationMarker = orderStateAndDetails.state.prevOrderLocation?.let {
                MapMarker(
                    type = MapMarkerType.MIDDLE_ROUTE_DEFAULT,
                    point = it
                )
            }
            markers.add(carMarker)
            markers.add(previousLocationMarker)
            markers.add(startMarker)

            // This expression is true here and in CAR_ARRIVED and false in CAR_WITH_CUSTOMER, so
            // walk paths appear only before pickup.
            drawRoute(
                points = markers,
                addWalkPaths = orderStateAndDetails.state.orderStatus == OrderStatus.CAR_FOUND || orderStateAndDetails.state.orderStatus == OrderStatus.CAR_ARRIVED
            )
        }

        // Car first and pickup last, so the route and walk paths run from the car to the customer.
        OrderStatus.CAR_ARRIVED -> {
            val markers = mutableListOf<MapMarker?>()
            val startMarker = MapMarker(
                type = MapMarkerType.START_ROUTE_DEFAULT,
                point = orderStateAndDetails.details.route.firstOrNull()?.point ?: Point.fromLngLat(0.0, 0.0),
                offsets = USER_MARKER_Y_OFFSET
            )
            val carMarker = MapMarker(
                type = when (orderStateAndDetails.details.transportClassType.value) {
                    TransportClassType.BIKE.value -> MapMarkerType.BIKE
                    else -> MapMarkerType.CAR
                },
                point = orderStateAndDetails.state.carPosition,
            )
            markers.add(carMarker)
            markers.add(startMarker)
            drawRoute(
                points = markers,
                addWalkPaths = orderStateAndDetails.state.orderStatus == OrderStatus.CAR_FOUND || orderStateAndDetails.state.orderStatus == OrderStatus.CAR_ARRIVED
            )
        }

        OrderStatus.CAR_WITH_CUSTOMER -> {
            val markers = mutableListOf<MapMarker?>()
            val carMarker = MapMarker(
                type = when (orderStateAndDetails.details.transportClassType.value) {
                    TransportClassType.BIKE.value -> MapMarkerType.BIKE
                    else -> MapMarkerType.CAR
                },
                point = orderStateAndDetails.state.carPosition,
                offsets = USER_MARKER_Y_OFFSET
            )

            // With a route of one point or none there is no finish marker, leaving only the car,
            // which drawRoute shows as a single marker without requesting a route.
            val finishPoint = orderStateAndDetails.details.route.lastOrNull()?.point ?: Point.fromLngLat(0.0, 0.0)
            val finishMarker = if (orderStateAndDetails.details.route.size <= 1) {
                null
            } else {
                MapMarker(
                    type = MapMarkerType.FINISH_ROUTE,
                    point = finishPoint
                )
            }

            markers.add(carMarker)
            markers.add(finishMarker)
            drawRoute(
                points = markers,
                addWalkPaths = orderStateAndDetails.state.orderStatus == OrderStatus.CAR_FOUND || orderStateAndDetails.state.orderStatus == OrderStatus.CAR_ARRIVED
            )
        }

        // A finished or cancelled order clears everything drawn on the map.
        OrderStatus.EXECUTED -> mutableMapUiState.emit(MapUiState.Clear)
        OrderStatus.CANCELED -> mutableMapUiState.emit(MapUiState.Clear)
        else -> {
            // nothing
        }
    }
  }

  /**
   * Draws either a single marker or a fetched route through the given markers in their given
   * order.
   */
  private suspend fun drawRoute(points: List<MapMarker?>, addWalkPaths: Boolean = false) {
      // Nulls and points failing isValid are dropped before counting, so three markers with one
      // invalid become a two-point route.
      val pointsList = points.filterNotNull().filter { it.point.isValid() }

      if (pointsList.isEmpty()) {
          return
      }

      // One point needs no route request; it is remembered and emitted directly.
      if (pointsList.size == 1) {
          val mapUiState = MapUiState.SingleMarker(
              point = pointsList.first().point,
              marker = pointsList.first()
          )
          drawRouteState = mapUiState
          mutableMapUiState.emit(mapUiState)
          return
      }

      // The route request runs in its own coroutine, so the caller returns before the route
      // arrives.
      viewModelScope.launch {
          when (val routeResult =
              mapRouteRepository.getMapRoute(locations = pointsList.map { it.point.location })) {
              is DataState.Success -> {
                  val result = routeResult.data
                  // All returned paths are flattened into one point list; an empty result emits
                  // nothing and keeps the previous drawRouteState.
                  val mapPathPoints =
                      result.routeData.paths.flatMap { path -> path.points }
                          .map { it.toPoint() }
                  if (mapPathPoints.isNotEmpty()) {
                      // Pairs the first marker with the first path point and the last marker with
                      // the last path point, e.g. car to route start and pickup to route end in
                      // CAR_FOUND.
                      val userMarkerWalkPath = if (addWalkPaths) {
                          val startUserPoint = pointsList.firstOrNull()
                          val finishPoint = pointsList.lastOrNull()
                          listOf(
                              startUserPoint?.point to mapPathPoints.firstOrNull(),
                              finishPoint?.point to mapPathPoints.lastOrNull(),
                          )
                      } else {
                          null
                      }

                      // The camera flies to the route only while the user has not touched the map.
                      val mapDrawRouteUiState = MapUiState.DrawRoute(
                          points = mapPathPoints,
                          markers = pointsList,
                          walkPaths = userMarkerWalkPath,
                          flyCamera = doesUserTouchMap.not()
                      )
                      // Remembered so onRouteFocusClicked can replay it.
                      drawRouteState = mapDrawRouteUiState
                      mutableMapUiState.emit(mapDrawRouteUiState)
                  }
              }

              else -> {
                  // ignore
              }
          }
      }
  }

  private var drawRouteState: MapUiState? = null

  /**
   * Cleared by onRouteFocusClicked; while true, new routes are drawn without moving the camera.
   */
  var doesUserTouchMap: Boolean = false

    /**
     * Re-emits the last route with the camera fly forced on, or the last single marker unchanged;
     * nothing happens before anything was drawn.
     */
    fun onRouteFocusClicked() {
      viewModelScope.launch {
          doesUserTouchMap = false
          drawRouteState?.let {
              if (it is MapUiState.DrawRoute) {
                  mutableMapUiState.emit(it.copy(flyCamera = true))
              }

              if (it is MapUiState.SingleMarker) {
                  mutableMapUiState.emit(it)
              }
          }
      }
    }

  internal suspend fun updateMainUiState(stateAndDetails: OrderStateAndDetails) {
    val currency = settingsRepository.currency
    val details = stateAndDetails.details
    val orderState = stateAndDetails.state
    // A navigation target replaces the whole screen state, so no details are built when one
    // exists.
    val direction = getDirection(stateAndDetails)

    if (details.route.size == 1) {
        departureAddress = details.route.firstOrNull()
    }

    if (direction != null) {
      mutableUiState.update { OrderStateUiState.Navigate(direction) }
    } else {
      val items = factory.getItems(stateAndDetails).toMutableList()
        // Only the payment item changes: it gets the fare texts and is hidden while the customer
        // is in the car.
        items.replaceAll { orderInfoItem ->
            if (orderInfoItem is OrderOptionItem.PaymentOptionItem) {
                orderInfoItem.copy(
                    priceText = getFarePriceText(orderState, currency),
                    priceWithoutDiscountText = getEstimatedFareWithoutDiscount(orderState, currency),
                    isVisible = orderState.orderStatus != OrderStatus.CAR_WITH_CUSTOMER
                )
            } else {
                orderInfoItem
            }
        }
      // Compare-and-set loop that retries when the state changed between reading and writing; each
      // attempt rebuilds the state and reads the cached order again.
      while (true) {
        val currentUiState = mutableUiState.value
        if (mutableUiState.compareAndSet(
            currentUiState,
            OrderStateUiState.ShowOrderStateAndDetails(
              paymentMethodType = details.paymentMethodType,
              isCancelButtonEnabled = orderState.canCancelOrder,
              isAnimationRunning = orderState.orderStatus.code == OrderStatus.NEW.code,
              isFocusOnRouteVisible = orderState.orderStatus.code >= OrderStatus.CAR_FOUND.code &&
                  orderState.orderStatus.code <= OrderStatus.EXECUTED.code,
              isMapClickable = orderState.orderStatus.code >= OrderStatus.CAR_FOUND.code,
              title = formatter.statusText(orderState),
              orderOptionItems = items,
              carBrandAndColor = if (orderState.orderStatus != OrderStatus.CAR_WITH_CUSTOMER) {
                  details.carBrandAndColor
              } else {
                  ""
              },
              carRegNumber = if (orderState.orderStatus != OrderStatus.CAR_WITH_CUSTOMER) {
                  details.carRegNumber
              } else {
                  ""
              },
              departure = details.departure,
              destination = details.arrival,
              porch = orderRepository.getOrder().porch,
              comment = details.comments,
              contacts = details.contacts,
              currentFare = stateAndDetails.state.currentFare,
              totalCost = stateAndDetails.state.totalCost,
              totalCostWithoutDiscount = stateAndDetails.state.totalCostWithoutDiscount,
              currency = currency,
              orderStatus = stateAndDetails.state.orderStatus
            )
        )
        ) break
      }
    }
  }

  /**
   * detect direction based on data
   */
  private fun getDirection(stateAndDetails: OrderStateAndDetails): NavDirections? {
    // Any cancel status other than NONE or NO_CARS, or a repeatable order, leads to the
    // repeat-order screen; otherwise a rateable order leads to rating, and anything else yields
    // null.
    return if (stateAndDetails.state.orderCancelStatus != OrderCancelStatus.NONE &&
      stateAndDetails.state.orderCancelStatus != OrderCancelStatus.NO_CARS
    ) {
      OrderStateV2FragmentDirections.actionOrderStateV2FragmentToRepeatOrderFragment()
    } else if (stateAndDetails.state.canRepeatOrder) {
      OrderStateV2FragmentDirections.actionOrderStateV2FragmentToRepeatOrderFragment()
    } else if (stateAndDetails.state.canSetRating) {
      ratingDirection
    } else {
      null
    }
  }

  /**
   * Canceling is shown before the id check, so an empty id leaves the screen in Canceling without
   * a request.
   */
  fun onCancelOrder() {
    mutableUiState.update { OrderStateUiState.Canceling }
    if (orderId.isEmpty()) return

    viewModelScope.launch {
      when (val cancelResult = orderNetworkRepository.cancelOrder(orderId)) {
        is DataState.Error -> {
          mutableUiState.update {
            OrderStateUiState.Error(cancelResult.message)
          }
        }
        is DataState.Success -> {
            // Stopping the state collection keeps later order updates from replacing
            // CancelSuccess.
            orderStateJob?.cancelIfActive()
          mutableUiState.update { OrderStateUiState.CancelSuccess }
        }
      }
    }
  }

  /**
   * Clears any scheduled trip time, moves the map to the departure point and navigates to order
   * creation with isCanceled set.
   */
  fun onCancelingSuccess() {
    viewModelScope.launch {
        var orderState = mutableUiState.value
        var cachedOrder = orderRepository.getOrder()
        // remove scheduled order time if selected
        if (cachedOrder.scheduledTripTime != 0L) {
            orderRepository.setScheduleTime(timeDate = 0L)
        }
        while (true) {
            departureAddress?.point?.let {
                mutableMapUiState.emit(MapUiState.MoveToPoint(it))
            }
            // Retries until the navigate state is written over the value just read, clearing the
            // scheduled time again and re-emitting the map move on every attempt.
            if (mutableUiState.compareAndSet(
                    orderState,
                    OrderStateUiState.Navigate(
                        OrderStateV2FragmentDirections.actionOrderStateV2FragmentToCreateOrderFragmentV2(
                            isCanceled = true
                        )
                    )
                )
            )
                break

            orderState = mutableUiState.value
            cachedOrder = orderRepository.getOrder()
            // remove scheduled order time if selected
            if (cachedOrder.scheduledTripTime != 0L) {
                orderRepository.setScheduleTime(timeDate = 0L)
            }
        }
    }
  }

  /**
   * Bundles the estimated fare with its range and discounted range and lets PriceTextFormatter
   * format them with the currency.
   */
  private fun getFarePriceText(orderState: OrderState, currency: String) : String {
      val estimatedFare =
          PriceTextFormatter.OrderStateFare(
              estimatedFare = orderState.estimatedFare,
              estimatedFareMin = orderState.estimatedFareMin,
              estimatedFareMax = orderState.estimatedFareMax,
              estimatedFareMinWithDiscount = orderState.estimatedFareMinWithDiscount,
              estimatedFareMaxWithDiscount = orderState.estimatedFareMaxWithDiscount
          )

      return priceTextFormatter.estimatedFare(fare = estimatedFare, currency = currency)
  }

  /**
   * Returns null when there is no undiscounted estimate, so the payment item then gets no
   * crossed-out price.
   */
  private fun getEstimatedFareWithoutDiscount(state: OrderState, currency: String): String? {
      if (state.estimatedFareWithoutDiscount != null) {
          return priceTextFormatter.priceWithCurrency(state.estimatedFareWithoutDiscount, currency)
      }
      return null
  }

    companion object {
        /**
         * Zero offsets on both axes, applied to the pickup marker and to the car marker during the
         * ride.
         */
        private val USER_MARKER_Y_OFFSET = listOf(0.0, 0.0)
    }
}
