/*
 * Checks toOrderDetails on OrderDetailsNetwork. The details helper puts one Route per stop, with
 * its index as id, into an OrderNetwork for region 1, plus a PAYMENT_MODE select only when a
 * payment text is passed. Arrival follows the same rules as in the order history mapper.
 */
package v2.data.network.model.orderhistorydetails

import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import v2.data.externalmodel.address.Address
import v2.data.network.model.common.OrderNetwork
import v2.data.network.model.ordercostconfig.AddressConfig
import v2.data.network.model.ordercostconfig.Route
import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.settingsnetwork.SettingsPartRole

class OrderDetailsMapperTest {
    private fun details(vararg stops: String, payment: String? = null) = OrderDetailsNetwork(
        order = OrderNetwork(
            regionId = 1,
            routes = stops.mapIndexed { i, name -> Route(AddressConfig(address = Address(displayName = name)), id = i) },
            selects = listOfNotNull(payment?.let { Select(SettingsPartRole.PAYMENT_MODE, it) })
        )
    ).toOrderDetails()

    @Test
    fun arrivalDropsTheDepartureAndJoinsTheRemainingStops() {
        val details = details("Home", "School", "Airport")

        assertEquals("Home", details.departure)
        assertEquals("School \u2022 Airport", details.arrival)
        // route keeps all three stops, including the departure that arrival leaves out.
        assertEquals(3, details.route.size)
    }

    @Test
    fun arrivalIsTheSecondStopOrNothing() {
        assertEquals("School", details("Home", "School").arrival)
        assertNull(details("Home").arrival)
    }

    @Test
    fun paymentIconAndCardDigitsFollowThePaymentText() {
        // From this text the mapper takes LastDigits behind a "* " prefix and ToolIdentifier as it
        // stands.
        val visa = details(payment = "Type=40;ToolIdentifier=card-7;ToolType=visa;LastDigits=4242;")

        assertEquals(R.drawable.ic_payment_visa, visa.paymentImageRes)
        assertEquals("* 4242", visa.cardLastDigits)
        assertEquals("card-7", visa.toolIdentifier)
        // A text holding only ToolType, with no Type key, is enough here for the Mastercard icon.
        assertEquals(R.drawable.ic_payment_master, details(payment = "ToolType=mastercard;").paymentImageRes)
        assertEquals(R.drawable.ic_payment_cash, details(payment = "10").paymentImageRes)
        assertEquals(R.drawable.ic_payment_cash, details().paymentImageRes)
    }
}
