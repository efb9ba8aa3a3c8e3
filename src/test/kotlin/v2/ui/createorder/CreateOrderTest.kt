package v2.ui.createorder

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import v2.AppTestRunner
import v2.data.network.model.DataState
import v2.data.repository.OrderNetworkRepository
import v2.openOrderScreen
import v2.orderNavHost
import v2.ui.MainActivityV2
import v2.ui.addresssearch.pickAddress
import v2.ui.addresssearch.searchSheet
import v2.ui.common.ClearTextEditText
import v2.ui.dialog.ErrorDialog
import v2.ui.map.DefaultMapView
import v2.ui.options.OptionsFragment
import v2.ui.options.sheetOf
import v2.ui.orderstate.appRepository
import v2.ui.promo.PromoFragment
import v2.ui.scheduletrip.ScheduleTripFragment
import v2.waitUntil

/** The create-order screen after sign-in and onboarding, once its view is there. */
fun openCreateOrder(): MainActivityV2 =
    (openOrderScreen() as MainActivityV2).also { main -> waitUntil { main.findViewById<View>(R.id.departure) != null } }

/** A finger drag across the map, as MotionEvents DOWN, MOVE..., UP on the map view. */
fun dragMap(main: Activity) {
    val map = main.findViewById<View>(R.id.map)
    val down = SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int) = map.dispatchTouchEvent(
        MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f + step * 10, 200f + step * 20, 0)
    )
    touch(MotionEvent.ACTION_DOWN, 0)
    for (step in 1..10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        touch(MotionEvent.ACTION_MOVE, step)
    }
    touch(MotionEvent.ACTION_UP, 10)
}

@RunWith(AppTestRunner::class)
class CreateOrderTest {

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun pickupFromTheMapCentreAfterADrag() {
        val main = openCreateOrder()
        // Robolectric has no Play services: the fused client fails, so no location and no pickup yet.
        assertEquals("", main.text(R.id.departure))
        val map = main.findViewById<DefaultMapView>(R.id.map)
        val before = map.mapboxMap.cameraState.center
        dragMap(main)
        assertNotEquals(before, map.mapboxMap.cameraState.center)
        // The pin's point, reverse geocoded by the backend to its nearest place: a third of the screen
        // away from the start (nearest to Cathedral Park, Main Avenue 20), another place.
        waitUntil { main.text(R.id.departure) == "Main Avenue 112" }
    }

    @Test
    fun currentLocationButtonWithoutADeviceLocation() {
        val main = openCreateOrder()
        val location = main.findViewById<View>(R.id.location)
        location.performClick()
        // The failed location request ends: the button is usable again, the pickup is left as it was.
        waitUntil { location.isEnabled }
        assertEquals("", main.text(R.id.departure))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** The create-order screen with the pickup from a map drag and the airport as the destination. */
    private fun openCreateOrderWithARoute(): MainActivityV2 {
        val main = openCreateOrder()
        dragMap(main)
        waitUntil { main.text(R.id.departure) == "Main Avenue 112" }
        main.findViewById<View>(R.id.destination).performClick()
        pickAddress(searchSheet(main), 1, "Airport", "City Airport")
        waitUntil { main.findViewById<TextView>(R.id.destination)?.text.toString() == "Airport Avenue 80" }
        return main
    }

    @Test
    fun placeTheOrderAndReachTheOrderState() {
        val main = openCreateOrderWithARoute()
        // An unknown promo code: the backend refuses the order, its message shows in the error dialog.
        setPromo(main, "BOGUS")
        main.findViewById<View>(R.id.mainButton).performClick()
        waitUntil { errorShown(main) == "The promo code BOGUS is not valid" }
        orderNavHost(main).childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.close).performClick()
        waitUntil { orderNavHost(main).navController.currentDestination?.id == R.id.createOrderFragmentV2 }
        setPromo(main, "")
        main.findViewById<View>(R.id.mainButton).performClick()
        waitUntil { orderNavHost(main).navController.currentDestination?.id == R.id.orderStateV2Fragment }
    }

    @Test
    fun anOrderPlacedWhileTheDrawerOpensAnotherScreenIsShownOnReturn() {
        val main = openCreateOrderWithARoute()
        // Favourites are opened before the backend answers: the order screen's view is gone by then.
        main.findViewById<View>(R.id.mainButton).performClick()
        main.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.menuItemFavorites, 0)
        waitUntil { orderNavHost(main).navController.currentDestination?.id == R.id.favoriteAddressesFragment }
        // The backend holds the order, and then the screen's model has its answer (the button is back).
        val orders = appRepository<OrderNetworkRepository>("bindOrderNetworkRepositoryProvider")
        waitUntil { runBlocking { (orders.currentOrderIds() as? DataState.Success)?.data?.isNotEmpty() == true } }
        waitUntil { ViewModelProvider(main)[CreateOrderViewModelV2::class.java].mainButtonUiState.value is MainButtonUiState.Order }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil { orderNavHost(main).navController.currentDestination?.id == R.id.orderStateV2Fragment }
    }

    private fun setPromo(main: MainActivityV2, code: String) {
        main.findViewById<View>(R.id.imageButtonOptionsContainer).performClick()
        sheetOf<OptionsFragment>(main).findViewById<View>(R.id.promo).performClick()
        val promo = sheetOf<PromoFragment>(main)
        promo.findViewById<ClearTextEditText>(R.id.promoInput).input.setText(code)
        promo.findViewById<View>(R.id.select).performClick()
        sheetOf<OptionsFragment>(main).findViewById<View>(R.id.back).performClick()
        waitUntil { orderNavHost(main).navController.currentDestination?.id == R.id.createOrderFragmentV2 }
    }

    private fun errorShown(main: MainActivityV2): String? =
        (orderNavHost(main).childFragmentManager.fragments.lastOrNull() as? ErrorDialog)?.view?.findViewById<TextView>(R.id.errorMessage)?.text?.toString()

    @Test
    fun tooFewAddressesAndAnExpiredScheduledTimeAreRefused() {
        val main = openCreateOrder()
        // The map untouched, no address chosen and no location: the first tap asks to turn on the GPS.
        main.findViewById<View>(R.id.mainButton).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // The map listens to drags again 1.5 s after the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dragMap(main)
        waitUntil { main.text(R.id.departure) == "Main Avenue 112" }
        main.findViewById<View>(R.id.mainButton).performClick()
        waitUntil { errorShown(main) == main.getString(R.string.wrong_address_count) }
        orderNavHost(main).childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.close).performClick()
        waitUntil { orderNavHost(main).navController.currentDestination?.id == R.id.createOrderFragmentV2 }
        main.findViewById<View>(R.id.destination).performClick()
        pickAddress(searchSheet(main), 1, "Airport", "City Airport")
        waitUntil { main.findViewById<TextView>(R.id.destination)?.text.toString() == "Airport Avenue 80" }
        // A time in 15 minutes, then the clock runs past it (the stored order's time set an hour back).
        main.findViewById<View>(R.id.imageButtonOptionsContainer).performClick()
        sheetOf<OptionsFragment>(main).findViewById<View>(R.id.schedule).performClick()
        val presets = sheetOf<ScheduleTripFragment>(main).findViewById<ViewGroup>(R.id.optionsContainer)
        waitUntil { presets.childCount > 0 }
        presets.getChildAt(0).performClick()
        sheetOf<OptionsFragment>(main).findViewById<View>(R.id.back).performClick()
        waitUntil { orderNavHost(main).navController.currentDestination?.id == R.id.createOrderFragmentV2 }
        main.openOrCreateDatabase("letz_database", 0, null).use {
            it.execSQL("UPDATE order_table SET `order` = json_set(`order`, '$.scheduledTripTime', ?)", arrayOf(System.currentTimeMillis() - 3_600_000))
        }
        main.findViewById<View>(R.id.mainButton).performClick()
        waitUntil { errorShown(main) == main.getString(R.string.scheduled_time_expired) }
        // Closing the message drops the scheduled time.
        orderNavHost(main).childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.close).performClick()
        waitUntil { main.text(R.id.mainButton) == main.getString(R.string.main_activity_make_order) }
    }
}
