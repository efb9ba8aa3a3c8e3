/*
 * Covers the repeat-order screen the app shows when an order can't go on: no cars of the requested
 * class, or an order cancelled outside the app. Each test opens an order's state screen with a
 * placed order, waits until navigation lands on the repeat screen, checks its title and message,
 * and then taps one of the buttons generated into its container. One path places a new order and
 * starts the order service until a car is assigned; the other cancels and returns to ordering.
 */
package v2.ui.repeatorder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import kotlinx.coroutines.runBlocking
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import v2.AppTestRunner
import v2.data.repository.OrderNetworkRepository
import v2.ui.MainActivityV2
import v2.ui.orderstate.appRepository
import v2.ui.orderstate.currentFragment
import v2.ui.orderstate.navController
import v2.ui.orderstate.openOrderState
import v2.ui.orderstate.placedOrderId
import v2.ui.orderstate.startOrderService
import v2.ui.orderstate.text
import v2.waitUntil

@RunWith(AppTestRunner::class)
class RepeatOrderTest {

    /**
     * Buttons are added to the container asynchronously, so this waits until one with the wanted
     * text exists; `first` would otherwise throw.
     */
    private fun MainActivityV2.button(text: Int): View {
        val buttons = currentFragment().requireView().findViewById<ViewGroup>(R.id.buttonContainer)
        waitUntil { buttons.children.any { (it as TextView).text == getString(text) } }
        return buttons.children.first { (it as TextView).text == getString(text) }
    }

    @Test
    fun noPremiumCarsThenAComfortCarIsFound() {
        // An order of this class type leads the app to the repeat-order screen.
        val screen = openOrderState(classType = 100)
        waitUntil { screen.navController().currentDestination?.id == R.id.repeatOrderFragment }
        val view = screen.currentFragment().requireView()
        assertEquals(screen.getString(R.string.repeat_order_common_title), view.text(R.id.title))
        assertEquals(screen.getString(R.string.repeat_order_common_message_2), view.text(R.id.message))

        screen.button(R.string.search_comfort).performClick()
        waitUntil { screen.navController().currentDestination?.id == R.id.orderStateV2Fragment }
        // The repeat places a new order, whose id comes from the new destination's arguments and
        // must differ from the first.
        val newOrderId = screen.navController().currentBackStackEntry!!.arguments!!.getString("orderId")
        assertNotEquals(placedOrderId, newOrderId)
        startOrderService()
        val state = screen.currentFragment().requireView()
        // Allows up to 30 seconds for the started service to report an assigned car.
        waitUntil(30_000) { state.text(R.id.carRegNumber) == "RSD 402" }
    }

    @Test
    fun orderCancelledElsewhereOffersRepeatAndCancelGoesBackToOrdering() {
        val screen = openOrderState()
        // Cancels through the app's repository, as if done elsewhere, rather than through the
        // screen.
        runBlocking { appRepository<OrderNetworkRepository>("bindOrderNetworkRepositoryProvider").cancelOrder(placedOrderId) }
        waitUntil { screen.navController().currentDestination?.id == R.id.repeatOrderFragment }
        val view = screen.currentFragment().requireView()
        assertEquals(screen.getString(R.string.order_cancelled_title), view.text(R.id.title))
        assertEquals(screen.getString(R.string.order_cancelled_message), view.text(R.id.message))
        // Only checks that the repeat button is offered; `button` fails if it never appears.
        screen.button(R.string.repeat_search)

        screen.button(R.string.cancel).performClick()
        waitUntil { screen.navController().currentDestination?.id == R.id.createOrderFragmentV2 }
    }
}
