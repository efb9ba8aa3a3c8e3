/*
 * Checks toOrderHistory on OrderHistoryItem. The item helper wraps each stop name in a route, in
 * the given order, and adds a PAYMENT_MODE select only when a payment text is passed, so the
 * payment test can cover both a missing select and each payment text.
 */
package v2.data.network.model.orderhistory

import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import v2.data.externalmodel.address.Address
import v2.data.network.model.goecodingnetwork.AddressNetwork
import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.settingsnetwork.SettingsPartRole

class OrderHistoryMapperTest {
    private fun item(vararg stops: String, payment: String? = null) = OrderHistoryItem(
        routes = stops.map { OrderHistoryRoute(AddressNetwork(address = Address(displayName = it))) },
        selects = listOfNotNull(payment?.let { Select(SettingsPartRole.PAYMENT_MODE, it) })
    ).toOrderHistory()

    @Test
    fun arrivalDropsTheDepartureAndJoinsTheRemainingStops() {
        val history = item("Home", "School", "Airport")

        assertEquals("Home", history.departure)
        // The stops after the first are joined with " • ", so Home, School, Airport gives "School
        // • Airport". addresses still keeps all three stops.
        assertEquals("School \u2022 Airport", history.arrival)
        assertEquals(listOf("Home", "School", "Airport"), history.addresses.map { it.displayName })
    }

    @Test
    fun arrivalIsTheSecondStopOrNothing() {
        assertEquals("School", item("Home", "School").arrival)
        assertNull(item("Home").arrival)
        // With no stops at all, arrival is also null rather than an error.
        assertNull(item().arrival)
    }

    @Test
    fun paymentIconFollowsThePaymentText() {
        // Both a missing payment select and the text "10" give the cash icon. A leading "40;"
        // before Type=40 still gives the visa icon, and a Type=30 text gives the QR icon.
        assertEquals(R.drawable.ic_payment_cash, item(payment = "10").paymentImageRes)
        assertEquals(R.drawable.ic_payment_cash, item().paymentImageRes)
        assertEquals(R.drawable.ic_payment_visa, item(payment = "Type=40;ToolType=visa;LastDigits=1111;").paymentImageRes)
        assertEquals(R.drawable.ic_payment_master, item(payment = "Type=40;ToolType=Mastercard;").paymentImageRes)
        assertEquals(R.drawable.ic_payment_visa, item(payment = "40;Type=40;ToolType=visa;LastDigits=1230;").paymentImageRes)
        assertEquals(R.drawable.ic_payment_qr, item(payment = "Type=30;ToolIdentifier=g;Alias=Office;").paymentImageRes)
    }
}
