/*
 * Runs a foreground Android service that polls one ride order's state until its status counts as
 * terminated, and posts a status notification when the order changes. onStartCommand starts or
 * replaces a coroutine job in lifecycleScope that runs doWork, and stops the service when that job
 * finishes. doWork reads the poll interval from settings, then repeats these steps: fetch the
 * state; on a change, fetch details and maybe notify; save the last order id and status code to
 * shared preferences; reset the stored order when the order is EXECUTED. currentOrderId,
 * currentOrderStatus and orderTs are shared between onStartCommand, the polling loop and
 * onDestroy.
 */
package v2.service

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.mapbox.geojson.Point
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import md.letz.client.R
import v2.data.externalmodel.Order
import v2.data.externalmodel.address.Address
import v2.data.network.model.DataState
import v2.data.network.model.orderhistorydetails.OrderDetails
import v2.data.network.model.ordernetwork.OrderStatus
import v2.data.network.model.ordernetwork.isNotTerminated
import v2.data.repository.AddressRepository
import v2.data.repository.LocationRepository
import v2.data.repository.OrderDetailsRepository
import v2.data.repository.OrderNetworkRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.ui.MainActivityV2
import v2.ui.map.DefaultMapView
import v2.ui.map.MapUiState
import v2.ui.map.point

@AndroidEntryPoint
class Service() : Hilt_Service() {

    @Inject lateinit var orderNetworkRepository: OrderNetworkRepository

    @Inject lateinit var orderRepository: OrderRepository

    @Inject lateinit var locationRepository: LocationRepository

    @Inject lateinit var settingsRepository: SettingsRepository

    @Inject lateinit var addressRepository: AddressRepository

    @Inject lateinit var orderDetailsRepository: OrderDetailsRepository

    /**
     * Status last accepted from the server. It is reset to NONE when a different order id arrives,
     * and it drives both the loop condition and the change test.
     */
    private var currentOrderStatus: OrderStatus = OrderStatus.NONE
    private var currentOrderId: String? = null
    /**
     * Server timestamp of the last accepted state, so a new timestamp counts as a change even when
     * the status is the same.
     */
    private var orderTs: String = ""

    /**
     * Preference keys that keep the last polled order id and status code across service restarts,
     * used to suppress repeat car notifications.
     */
    private val lastOrderId = "lastOrderId"
    private val lastOrderStatusCode = "lastOrderStatusCode"

    /**
     * The single polling coroutine; onStartCommand cancels and replaces it, and onDestroy cancels
     * it.
     */
    var job: Job? = null

    /**
     * Builds the ongoing notification with id 1, opening MainActivityV2 single-top and clearing
     * the activities above it. It is called from onCreate and on every start command, so each
     * start re-enters the foreground state.
     */
    private fun startForegroundService() {
        val notificationIntent = Intent(this, MainActivityV2::class.java)
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent =
            PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // API levels above N_MR1 (25) use one drawable; 25 and below use the other.
        val icon = if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) R.drawable.notification_icon_taxi_logo
        else R.drawable.notification_icon_taxi_logo_android_7
        val notification = NotificationCompat.Builder(this, "silentNotificationChannelId")
            .setContentTitle("RideApp")
            .setContentText("In progress")
            .setSmallIcon(icon)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()

        startForeground(1, notification)
    }

    override fun onCreate() {
        super.onCreate()
        startForegroundService()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // The stop action leaves the foreground state, removes its notification and returns
        // START_NOT_STICKY, so the system does not recreate the service for this command.
        if(intent?.action == "STOP_SERVICE") {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf(startId)
            return START_NOT_STICKY
        } else {
            startForegroundService()
        }
        // A null intent, as the system delivers on a sticky restart, or a missing extra gives an
        // empty id.
        val orderId = intent?.getStringExtra(ORDER_ID_KEY) ?: ""
        //if the order id has changed, restart the work
        val existingOrderId = currentOrderId
        // Example: polling "A" when an intent for "B" arrives. State resets, A's job is cancelled,
        // and B's first response always counts as a change.
        if(existingOrderId != null && (existingOrderId != orderId)) {
            currentOrderId = orderId
            currentOrderStatus = OrderStatus.NONE
            orderTs = ""
            job?.cancel()
            job = lifecycleScope.launch {
                doWork(this, orderId)
                // These lines only run when doWork returns normally. A cancelled job throws out of
                // await or delay first, so a replaced job does not stop the service.
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf(startId)
            }
        }
        else { //order ID is new or has NOT changed, start the work if it is not running
            currentOrderId = orderId
            // For the same id, a second start does not launch a parallel poll while one is still
            // active.
            if(job==null || job?.isActive == false) {
                job = lifecycleScope.launch {
                    doWork(this, orderId)
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf(startId)
                }
            }
        }
        // Sticky up to API 33 (TIRAMISU), so the system may restart the service after killing it;
        // not sticky above.
        return if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) START_STICKY
        else START_NOT_STICKY
    }

    private suspend fun doWork(coroutineScope: CoroutineScope, orderId: String) {
        val settingsTaskAsync = coroutineScope.async { settingsRepository.getSettings() }
        // The settings are awaited before the loop because stateCheckTime is the pause passed to
        // delay between polls.
        val stateCheckTime = settingsTaskAsync.await().settings.stateCheckTime
        while (currentOrderStatus.isNotTerminated()) {
            val orderStateTaskAsync = coroutineScope.async { orderNetworkRepository.orderState(orderId) }
            val orderStateResponse = orderStateTaskAsync.await()

            //if there is a response the order is still alive
            if(orderStateResponse != null) {
                val sharedPreferences = orderDetailsRepository.sharedPreferences

                // A new status is accepted only when it is not CANCEL_PENDING, but a new timestamp
                // is always accepted. Example: NEW to CANCEL_PENDING with the same timestamp is
                // ignored and the status stays NEW; with a new timestamp the status becomes
                // CANCEL_PENDING and its notification is shown.
                if(((currentOrderStatus != orderStateResponse.orderStatus) &&
                        (orderStateResponse.orderStatus != OrderStatus.CANCEL_PENDING)) ||
                    (orderTs != orderStateResponse.orderTs)) {
                    currentOrderStatus = orderStateResponse.orderStatus
                    orderTs = orderStateResponse.orderTs

                    val orderDetailsTaskAsync = coroutineScope.async { orderDetailsRepository.fetchOrderDetails(orderId) }
                    val orderDetails = orderDetailsTaskAsync.await()

                    //if there is a response, notify about the new status
                    if (orderDetails != null) {
                        if((orderStateResponse.orderStatus == OrderStatus.CAR_ARRIVED) ||
                            (orderStateResponse.orderStatus == OrderStatus.CAR_FOUND)) {
                            // These values are read before the write below, so they hold the
                            // previous poll's result. Example: stored ("A", code of NEW) and a
                            // CAR_FOUND response for A gives a notification. After a restart with
                            // ("A", code of CAR_FOUND) stored, it does not. If the stored id is
                            // missing or belongs to another order, neither car status notifies.
                            val prevOrderId = sharedPreferences.getString(lastOrderId, null)
                            val prevOrderStatusCode = sharedPreferences.getInt(lastOrderStatusCode, -1)
                            if((prevOrderId== orderId) && (prevOrderStatusCode != orderStateResponse.orderStatus.code)) {
                                //only notify when the status of the same order has changed
                                showNotification(orderStateResponse.orderStatus, orderDetails)
                            }
                        }
                        else {
                            showNotification(orderStateResponse.orderStatus, orderDetails)
                        }
                    }
                }
                // Written after every non-null response, changed or not, and commit writes
                // synchronously, so the comparison above always sees the latest poll.
                sharedPreferences.edit()
                    .also { editor: SharedPreferences.Editor ->
                        editor.putString(lastOrderId, orderId)
                        editor.putInt(lastOrderStatusCode, orderStateResponse.orderStatus.code)
                        editor.commit()
                    }
                if(orderStateResponse.orderStatus.code == OrderStatus.EXECUTED.code) {
                    // The stored order is reset before the next delay. The loop then ends if
                    // EXECUTED counts as terminated.
                    clearCustomerOrder()
                }
            }
            delay(stateCheckTime)
        }
    }

    /**
     * System callback when a time-limited foreground service reaches its limit; it stops the same
     * way as the stop action.
     */
    override fun onTimeout(startId: Int) {
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf(startId)
    }

    override fun onDestroy() {
        job?.cancel()
        // A stop before the order's end, as on a cancellation, also takes its last status away.
        if (currentOrderStatus.isNotTerminated()) NotificationManagerCompat.from(this).cancel(STATUS_NOTIFICATION_ID)
        super.onDestroy()
    }

    private fun showNotification(orderStatus: OrderStatus, orderDetails: OrderDetails) {
        if (ActivityCompat.checkSelfPermission(
                this,
                POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // without the permission no notification is shown
            return
        }
        val notificationIntent = Intent(this@Service, MainActivityV2::class.java)
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this@Service, 0,
            notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        );

        // Car found and car arrived share one channel, and CANCEL_PENDING has its own; every other
        // status posts silently.
        val channelId = when(orderStatus) {
            OrderStatus.CAR_FOUND, OrderStatus.CAR_ARRIVED ->
                "carFoundNotificationChannelId"
            OrderStatus.CANCEL_PENDING -> "carNotFoundNotificationChannelId"
            else -> "silentNotificationChannelId"
        }
        val icon = if(Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) R.drawable.notification_icon_taxi_logo
        else R.drawable.notification_icon_taxi_logo_android_7
        // Only CAR_FOUND, NEW and EXECUTED get a localized title. Every other status, including
        // CAR_ARRIVED and CANCEL_PENDING, shows the fixed app name.
        val title: String =
            when(orderStatus) {
                OrderStatus.CAR_FOUND -> {
                    getString(R.string.car_is_on_the_way)
                }

                OrderStatus.NEW -> {
                    getString(R.string.search)
                }

                OrderStatus.EXECUTED -> {
                    getString(R.string.done)
                }
                else -> "RideApp"
            }
        var subTitle = "RideApp"
        // Example: brand "White sedan" and number "AB 123" give "White sedan - AB 123". An empty
        // brand leaves the app name even if a number exists.
        if(orderDetails.carBrandAndColor.isNotEmpty()) {
            subTitle = orderDetails.carBrandAndColor+ " - " + orderDetails.carRegNumber
        }
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(subTitle)
            .setContentIntent(pendingIntent)
            .setSmallIcon(icon)
            .build()

        val notificationManager = NotificationManagerCompat.from(this)
        // This uses its own id, separate from the foreground notification, so each status update
        // replaces the previous status and survives stopForeground.
        notificationManager.notify(STATUS_NOTIFICATION_ID, notification)
    }
    /**
     * Keeps only the payment method and selected card, resets the rest of the order to Order()
     * defaults, then fills the first address from the current location.
     */
    private suspend fun clearCustomerOrder() {
        val currentOrderState = orderRepository.getOrder()
        val newOrderState = Order().copy(
            paymentMethodType = currentOrderState.paymentMethodType,
            selectedUserCard = currentOrderState.selectedUserCard
        )
        // Written at once with two blank addresses, so the order is cleared even if no location
        // arrives or the address lookup fails.
        orderRepository.updateOrder(newOrderState.copy(addresses = listOf(Address(), Address())))
        // For each location emitted, the map is moved there and the address is looked up. Each
        // successful lookup replaces the first address again, and this function suspends until the
        // collect returns.
        locationRepository.getCurrentLocation().collect { locationFromRepository ->
            // We use the location to decide where to center the camera
            locationFromRepository?.let {
                val tempPoint = locationFromRepository.point
                tempPoint?.let { point: Point ->
                    //save the new address
                    DefaultMapView.mutableMapUiState.emit(MapUiState.MoveToPoint(tempPoint))
                    val tempDataState = addressRepository
                        .getAddress(
                            tempPoint.longitude(), tempPoint.latitude()
                        )
                    if(tempDataState is DataState.Success) {
                        val newFixedAddress = tempDataState.data
                        orderRepository.updateOrder(
                            newOrderState.copy(
                                addresses = listOf(
                                    newFixedAddress, Address()
                                )
                            )
                        )
                    }
                }
            }
        }

    }

    companion object {
        const val ORDER_ID_KEY = "orderId"
        /**
         * Differs from the foreground notification's id 1, so status updates never replace the
         * ongoing notification.
         */
        private const val STATUS_NOTIFICATION_ID = 2
    }
}
