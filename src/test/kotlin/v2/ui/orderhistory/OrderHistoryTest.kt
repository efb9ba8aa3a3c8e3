/*
 * Tests the order history against the backend. takeTrips places orders straight through the
 * backend API and polls each one; only afterwards is the app opened for that phone. The small
 * helpers read the order nav host's current screen on each call, so after any navigation they see
 * the new fragment. main is set by openHistory and must be set before any helper runs. The tests
 * cover paging and clearing, repeating and reversing a route, and rating, calling, the receipt and
 * deleting one trip.
 */
package v2.ui.orderhistory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import v2.AppTestRunner
import v2.backendSession
import v2.callBackend
import v2.currentScreen
import v2.newPhone
import v2.openDrawerItem
import v2.openOrderScreen
import v2.orderNavHost
import v2.waitForScreen
import v2.waitUntil

@RunWith(AppTestRunner::class)
class OrderHistoryTest {

    /**
     * Set in openHistory; nav, screen, on and the tests all read it.
     */
    private lateinit var main: Activity
    private val nav get() = orderNavHost(main).navController
    private fun screen(): View = currentScreen(main)!!.requireView()
    private fun on(destination: Int) = waitForScreen(main, destination)
    private fun text(id: Int) = screen().findViewById<TextView>(id).text.toString()
    /**
     * Maps each child's label text to that child. Keys keep the children's order, which the
     * action-list assertion relies on, and a repeated label keeps its last child.
     */
    private fun labels(container: Int, label: Int) = screen().findViewById<ViewGroup>(container).let { c ->
        (0 until c.childCount).associateBy { c.getChildAt(it).findViewById<TextView>(label).text.toString() }.mapValues { c.getChildAt(it.value) }
    }
    /**
     * Measures and lays out the list in a 1000 by 4000 box on each call, so rows are bound and
     * findViewHolderForAdapterPosition can return them.
     */
    private fun trips(): RecyclerView = screen().findViewById<RecyclerView>(R.id.orderHistoryList).apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    /** Trips the customer of [phone] took, from Central Station to City Airport, each polled by the backend to its end. */
    private fun takeTrips(phone: String, count: Int) {
        // Orders are placed with this session, so they belong to the customer the app later opens
        // with the same phone.
        val session = backendSession(phone)
        // One route point in the backend's address JSON: token and value parts for region, name,
        // latitude and longitude.
        fun place(name: String, lat: String, lng: String) = """{"Address":{"Parts":[{"Token":"RegionId","Value":"1"},{"Token":"DisplayName","Value":"$name"},
            {"Token":"Latitude","Value":"$lat"},{"Token":"Longitude","Value":"$lng"}]}}"""
        repeat(count) {
            // The second element of callBackend's pair is the response body, searched below for
            // the new order's id.
            val placed = callBackend("POST", "/api/Customer/NewOrder", """{"SessionId":"$session","Order":{"RegionId":1,
                "Routes":[${place("Central Station", "47.0154", "28.8471")},${place("City Airport", "46.9277", "28.9309")}],
                "Selects":[{"Role":"40","Value":"10"},{"Role":"70","Value":"10"}]}}""").second
            // Takes the first id in OrderIds; !! fails the test if the response holds none.
            val id = Regex("\"OrderIds\":\\[\"(\\d+)\"").find(placed)!!.groupValues[1]
            // Asks for the order's state five times before the next order is placed.
            repeat(5) { callBackend("POST", "/api/Customer/OrderState", """{"SessionId":"$session","OrderId":"$id"}""") }
        }
    }

    private fun openHistory(trips: Int): RecyclerView {
        val phone = newPhone()
        // Trips are taken before the app is opened, so the history's first load already has them.
        takeTrips(phone, trips)
        main = openOrderScreen(phone)
        openDrawerItem(main, R.id.menuItemHistory)
        on(R.id.orderHistoryFragment)
        assertEquals(main.getString(R.string.order_history_title), text(R.id.textViewTitle))
        // Waits for the first rows only; more pages can still add to the count.
        waitUntil { trips().adapter!!.itemCount > 0 }
        return trips()
    }

    /** Back on the history, which shows what it loaded when it opened, and in again from the drawer. */
    private fun reopenHistory() {
        // Leaving the history for create order and opening it again makes it load anew, which is
        // how clearing or deleting shows.
        on(R.id.orderHistoryFragment)
        screen().findViewById<View>(R.id.backButton).performClick()
        on(R.id.createOrderFragmentV2)
        openDrawerItem(main, R.id.menuItemHistory)
        on(R.id.orderHistoryFragment)
    }

    private fun openFirstTrip() {
        // A holder exists only once the first row is bound, which trips() lays out on each call.
        waitUntil { trips().findViewHolderForAdapterPosition(0) != null }
        trips().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        on(R.id.orderDetailsHistoryFragment)
        // The details fill in after navigation; a non-empty departure marks them loaded.
        waitUntil { text(R.id.departure).isNotEmpty() }
    }

    @Test
    fun historyPagesLoadAndTheServersMenuClearsIt() {
        openHistory(12)
        // Scrolling to the last row on each check makes the list ask for the next page, until all
        // 12 trips are there.
        waitUntil { trips().scrollToPosition(trips().adapter!!.itemCount - 1); trips().adapter!!.itemCount == 12 }
        // Keeps scrolling to the end for one more second, so an extra page request has time to
        // arrive before the count is checked.
        val settle = System.currentTimeMillis() + 1000
        waitUntil { trips().scrollToPosition(trips().adapter!!.itemCount - 1); System.currentTimeMillis() > settle }
        // No trip comes twice: each page asked for holds the trips after the last one shown.
        assertEquals(12, trips().adapter!!.itemCount)

        waitUntil { screen().findViewById<View>(R.id.imageViewAdditionalOptions).isShown }
        screen().findViewById<View>(R.id.imageViewAdditionalOptions).performClick()
        on(R.id.orderHistoryMenuFragment)
        // The menu's first button must be the clear action.
        val clear = screen().findViewById<ViewGroup>(R.id.buttonContainer).getChildAt(0) as TextView
        assertEquals("Clear history", clear.text)
        clear.performClick()
        reopenHistory()
        waitUntil { screen().findViewById<View>(R.id.emptyListContainer).isShown }
        assertFalse(screen().findViewById<View>(R.id.orderHistoryList).isShown)
    }

    @Test
    fun aTripsRouteIsRepeatedOrReversedIntoANewOrder() {
        openHistory(1)
        // The row's date is the day the order was placed.
        waitUntil { trips().findViewHolderForAdapterPosition(0) != null }
        val date = trips().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.orderCreationDateTime).text.toString()
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH)), date.substringBefore(","))
        openFirstTrip()
        assertEquals("Central Station", text(R.id.departure))
        val actions = labels(R.id.actionContainer, R.id.label)
        // keys.toList() keeps the rows' order, so both the labels and their order are checked.
        assertEquals(listOf("Repeat the route", "Return trip", "Rate the trip"), actions.keys.toList())
        actions.getValue("Return trip").performClick()
        on(R.id.createOrderFragmentV2)
        // Return trip swaps the ends, so the new order departs from City Airport; Repeat the route
        // below keeps Central Station.
        waitUntil { main.findViewById<TextView>(R.id.departure).text.toString() == "City Airport" }

        openDrawerItem(main, R.id.menuItemHistory)
        on(R.id.orderHistoryFragment)
        openFirstTrip()
        labels(R.id.actionContainer, R.id.label).getValue("Repeat the route").performClick()
        on(R.id.createOrderFragmentV2)
        waitUntil { main.findViewById<TextView>(R.id.departure).text.toString() == "Central Station" }
    }

    @Test
    fun aTripIsRatedCalledAboutItsReceiptShownAndRemovedFromHistory() {
        openHistory(2)
        openFirstTrip()
        labels(R.id.actionContainer, R.id.label).getValue("Rate the trip").performClick()
        // A lambda rather than a value: each call looks the rating sheet up again, so it gives
        // null once the sheet is gone.
        val rating = { currentScreen(main)!!.childFragmentManager.findFragmentByTag("OrderRatingFragment")?.view }
        waitUntil { rating() != null }
        val stars = rating()!!.findViewById<RatingBar>(R.id.ratingBar)
        // Calls the listener directly as a user change of five stars.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true)
        rating()!!.findViewById<View>(R.id.rate).performClick()
        // The sheet closes once the backend took the rating.
        waitUntil { rating() == null }

        // CALL_PHONE is granted first, so the tap places the call instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        screen().findViewById<View>(R.id.callContainer).performClick()
        on(R.id.multiChoiceDialog)
        (screen().findViewById<ViewGroup>(R.id.buttonContainer).getChildAt(0)).performClick()
        waitUntil { shadowOf(main).nextStartedActivity?.action == Intent.ACTION_CALL }

        // Pops back to the details without removing them, dropping the dialog and anything above.
        nav.popBackStack(R.id.orderDetailsHistoryFragment, false)
        on(R.id.orderDetailsHistoryFragment)
        screen().findViewById<View>(R.id.receiptContainer).performClick()
        on(R.id.receiptFragment2)
        // Uses the receipt's back button when it has one, otherwise pops the nav stack.
        screen().findViewById<View>(R.id.back)?.performClick() ?: nav.popBackStack()
        on(R.id.orderDetailsHistoryFragment)

        screen().findViewById<View>(R.id.deleteButton).performClick()
        val confirm = { currentScreen(main)!!.childFragmentManager.findFragmentByTag("ConfirmationFragment")?.view }
        waitUntil { confirm() != null }
        confirm()!!.findViewById<View>(R.id.positiveButton).performClick()
        reopenHistory()
        // Of the two trips taken, one must be left after the delete.
        waitUntil { trips().adapter!!.itemCount == 1 }
    }
}
