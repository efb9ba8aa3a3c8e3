/*
 * Shared helpers for the order-state tests, and the tests themselves. appRepository takes a
 * repository out of the app's component by reflection. placeOrder uses such repositories to place
 * an order and records its id in placedOrderId. openOrderState signs in, places the order,
 * relaunches MainActivityV2 and starts the order service by hand. The navigation helpers read the
 * order nav host, and dialogView waits for the top child fragment to match the current dialog
 * destination. The tests follow a trip's statuses, markers, notifications and driver call, a
 * cancel, a refused cancel, and calling without permission.
 */
package v2.ui.orderstate

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.google.android.material.R as MaterialR
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import dagger.hilt.internal.GeneratedComponentManagerHolder
import androidx.core.view.children
import kotlinx.coroutines.runBlocking
import v2.SharedBackend
import v2.data.repository.UserRepository
import v2.data.network.model.ordernetwork.OrderStatus
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import v2.AppTestRunner
import v2.data.externalmodel.UserCard
import v2.data.externalmodel.address.Address
import v2.data.network.model.DataState
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.repository.OrderNetworkRepository
import v2.data.repository.OrderRepository
import v2.launch
import v2.service.Service
import v2.signInThroughTheApp
import v2.ui.MainActivityV2
import v2.ui.map.DefaultMapView
import v2.waitUntil
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.AnnotationManager
import v2.orderNavHost
import v2.callBackend

/** A repository from the app's singleton component (its Dagger provider field), as screens get it injected. */
@Suppress("UNCHECKED_CAST")
internal fun <T> appRepository(providerField: String): T {
    // Reads the provider field by name from the generated component's class; a name it lacks
    // throws NoSuchFieldException.
    val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManagerHolder).generatedComponent()
    val provider = component.javaClass.getDeclaredField(providerField).apply { isAccessible = true }.get(component)
    // Calls the provider's get reflectively; the cast to T is unchecked, so a wrong type fails
    // only where the caller uses the value.
    return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
}

/** The id of the order placed last. */
internal var placedOrderId = ""

/** Places an order from Central Station to the Opera House through the app's repositories; returns its id. */
internal fun placeOrder(classType: Int = 10, card: UserCard.BankCard? = null): String = runBlocking {
    val order = appRepository<OrderRepository>("bindOrderRepositoryProvider")
    order.setAddresses(listOf(
        Address(regionId = "1", displayName = "Central Station", latitude = "47.0154", longitude = "28.8471"),
        Address(regionId = "1", displayName = "Opera House", latitude = "47.0325", longitude = "28.8164")))
    order.setTransportClassType(classType)
    // Without a card the order is cash; with one, it pays by that bank card.
    order.setPaymentMethod(if (card == null) PaymentMethodType.CASH else PaymentMethodType.BANK_CARD, card)
    (appRepository<OrderNetworkRepository>("bindOrderNetworkRepositoryProvider").newOrder() as DataState.Success).data.also { placedOrderId = it }
}

internal fun MainActivityV2.navController() = orderNavHost(this).navController

internal fun MainActivityV2.navHostChildren(): List<Fragment> = orderNavHost(this).childFragmentManager.fragments

/**
 * The nav host's primary navigation fragment is the current destination's fragment; !! throws
 * while the host has none.
 */
internal fun MainActivityV2.currentFragment(): Fragment = orderNavHost(this).childFragmentManager.primaryNavigationFragment!!

/** The view of the dialog destination on top, once it is shown. */
internal fun MainActivityV2.dialogView(): View {
    // Casts the current destination to a dialog destination, so calling this on a fragment
    // destination throws. It then waits until the last child fragment is of that class and
    // resumed.
    val name = (navController().currentDestination as DialogFragmentNavigator.Destination).className
    waitUntil { navHostChildren().last().let { it.javaClass.name == name && it.isResumed } }
    return navHostChildren().last().requireView()
}

/**
 * Signs in, places an order and reopens the main screen, whose start destination is then the
 * order state; the order service that the screen asks for is started as the system would.
 */
internal fun openOrderState(classType: Int = 10, card: (() -> UserCard.BankCard)? = null): MainActivityV2 {
    // The card supplier runs after sign-in and before the order is placed, so the cards it adds
    // belong to the signed-in user.
    signInThroughTheApp<MainActivityV2>()
    placeOrder(classType, card?.invoke())
    val app = RuntimeEnvironment.getApplication()
    val screen = launch<MainActivityV2>(Intent(app, MainActivityV2::class.java))
    waitUntil { screen.navController().currentDestination?.id == R.id.orderStateV2Fragment }
    // The service is started only once the screen has reached the order state.
    startOrderService()
    return screen
}

/** Starts the order service as the system would for the last start the app asked for (Robolectric only records it). */
internal fun startOrderService() {
    var started: Intent? = null
    // Drains every recorded service start and keeps the last; with none recorded, started stays
    // null.
    while (true) started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
    Robolectric.buildService(Service::class.java, started).create().startCommand(0, 1)
}

/** The order's state as the backend tells it now (the screen's order). */
internal fun orderStateOnServer(orderId: String = placedOrderId) = runBlocking {
    // !! fails the test if the repository gives no state.
    appRepository<OrderNetworkRepository>("bindOrderNetworkRepositoryProvider").orderState(orderId)!!
}

/** Posts [body] to the backend stand-in as the app's client, with the app's session; returns the HTTP status. */
internal fun postToBackend(path: String, vararg fields: Pair<String, String>): Int {
    // The session comes from the app's signed-in user.
    val session = appRepository<UserRepository>("bindUserRepositoryProvider").getUser().sessionId
    // The session goes after the given fields, and each pair becomes a JSON string member: "Email"
    // to "x" with session s gives {"Email":"x","SessionId":"s"}.
    val body = (fields.toList() + ("SessionId" to session)).joinToString(",", "{", "}") { "\"${it.first}\":\"${it.second}\"" }
    return callBackend("POST", path, body).first
}

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

@RunWith(AppTestRunner::class)
class OrderStateTest {

    @Test
    fun orderAdvancesWithRouteMarkersNotificationsAndCallToTheDriver() {
        val screen = openOrderState()
        val view = screen.currentFragment().requireView()
        val map = screen.findViewById<DefaultMapView>(R.id.map)
        val notifications = shadowOf(screen.getSystemService(NotificationManager::class.java))
        // The number of annotations in each of the map's annotation managers, in the managers'
        // order.
        fun markers() = map.annotations.managers.map { (it as AnnotationManager<*>).annotations.size }

        waitUntil { view.findViewById<View>(R.id.rippleAnimation).isShown }
        assertEquals("Looking for a car", view.text(R.id.statusTitle))

        waitUntil { view.text(R.id.carRegNumber) == "RSD 101" }
        // Once the car is assigned, the first manager must hold two annotations and the second at
        // least one.
        waitUntil { markers()[0] == 2 && markers()[1] > 0 }
        assertTrue(view.text(R.id.statusTitle).startsWith("A car is on its way"))
        // The newest notification's title must be the car-on-its-way string.
        assertEquals(screen.getString(R.string.car_is_on_the_way), shadowOf(notifications.allNotifications.last()).contentTitle)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        view.findViewById<View>(R.id.call).performClick()
        waitUntil { screen.navController().currentDestination?.id == R.id.multiChoiceDialog }
        val driver = screen.dialogView().findViewById<ViewGroup>(R.id.buttonContainer).getChildAt(0)
        assertEquals("Driver Andrei", (driver as TextView).text.toString())
        driver.performClick()
        val call = shadowOf(screen).nextStartedActivity
        // The call intent's data must be the driver's number as a tel URI, space after the colon
        // included.
        assertEquals(Intent.ACTION_CALL to "tel: +37369000101", call.action to call.data.toString())

        waitUntil { view.text(R.id.statusTitle).startsWith("Your car is waiting") }
        waitUntil { view.text(R.id.statusTitle) == "On the way" }
        waitUntil { screen.navController().currentDestination?.id == R.id.orderRatingFragment }
        // The service's own notification (id 1) goes when it stops; the last status stays.
        waitUntil { notifications.getNotification(1) == null && notifications.allNotifications.map { shadowOf(it).contentTitle } == listOf(screen.getString(R.string.done)) }
    }

    /** Taps the cancel row and returns the confirmation's view. */
    private fun askToCancel(screen: MainActivityV2): View {
        val fragment = screen.currentFragment()
        val options = fragment.requireView().findViewById<ViewGroup>(R.id.options)
        // A function, so each check reads the option rows again; the cancel row is found by its
        // title text.
        fun cancelRow() = options.children.firstOrNull { it.text(R.id.title) == screen.getString(R.string.cancel_trip) }
        waitUntil { cancelRow() != null }
        cancelRow()!!.performClick()
        // The confirmation is a child fragment tagged ConfirmationFragment, not a nav destination,
        // so its view is taken from the fragment's child manager once it is resumed.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("ConfirmationFragment")?.isResumed == true }
        val confirmation = fragment.childFragmentManager.findFragmentByTag("ConfirmationFragment")!!.requireView()
        assertEquals(screen.getString(R.string.dialog_order_cancel_confirmation_message), confirmation.text(R.id.message))
        return confirmation
    }

    @Test
    fun cancelAfterTheConfirmationOpensOrderingAgain() {
        val screen = openOrderState()
        askToCancel(screen).findViewById<View>(R.id.positiveButton).performClick()

        waitUntil { screen.navController().currentDestination?.id == R.id.createOrderFragmentV2 }
        assertEquals(OrderStatus.CANCELED, orderStateOnServer().orderStatus)
        // Cancelling also stops the order service; the app's next recorded service stop must be
        // Service.
        assertEquals(Service::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
    }

    @Test
    fun cancelRefusedOnceTheTripStartedShowsTheServersMessage() {
        val screen = openOrderState()
        val confirmation = askToCancel(screen)
        // Meanwhile the car comes and the trip starts.
        while (orderStateOnServer().orderStatus != OrderStatus.CAR_WITH_CUSTOMER) continue
        // The confirmation is pressed only after the server loop above saw the trip start, so the
        // cancel reaches a started trip.
        confirmation.findViewById<View>(R.id.positiveButton).performClick()
        waitUntil { screen.navController().currentDestination?.id == R.id.errorDialog }
        assertEquals("The order can no longer be cancelled", screen.dialogView().text(R.id.errorMessage))
    }

    @Test
    fun callingWithoutThePhonePermissionPointsToTheAppSettings() {
        val screen = openOrderState()
        val view = screen.currentFragment().requireView()
        waitUntil { view.findViewById<View>(R.id.call).isShown }
        // Denied at the shadow, the tap asks for the permission instead of calling.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE)
        view.findViewById<View>(R.id.call).performClick()
        // The user denies the permission that the app asks for.
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        // The denial is passed to the activity by hand, with the request's own code and
        // permissions.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { screen.findViewById<TextView>(MaterialR.id.snackbar_text)?.isShown == true }
        assertEquals(screen.getString(R.string.we_need_phone_permission), screen.findViewById<TextView>(MaterialR.id.snackbar_text).text.toString())
        screen.findViewById<View>(MaterialR.id.snackbar_action).performClick()
        // The snackbar's action must open the app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }
}
