/*
 * Pins how Order turns its fields into the Select role and value pairs of its selects property,
 * including which fields are left out and in what order the pairs come. paymentText takes the
 * single PAYMENT_MODE entry, so a missing or repeated entry fails a test as well as a wrong value
 * does.
 */
package v2.data.externalmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import v2.data.externalmodel.options.Option
import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.settingsnetwork.SettingsPartRole

class OrderSelectsTest {
    private val bankCard = UserCard.BankCard(
        alias = "Salary", bankCardId = 7, cardIdentity = "card-7", dateUpdated = null, lastDigits = "4242",
        monthExp = "12", pan = "4242", providerId = 1, status = "Active", type = "visa", yearExp = "30"
    )
    private val qrCard = UserCard.QrCard(cardGuid = "qr-guid", cardName = "Office", id = 3, regionId = 1)

    private fun Order.paymentText() = selects.single { it.role == SettingsPartRole.PAYMENT_MODE }.value

    /**
     * With no card the payment value is "10". A QR card gives Type, ToolIdentifier and Alias. A
     * bank card gives those three plus ToolType and LastDigits. Every key=value pair ends with a
     * semicolon, the last one included.
     */
    @Test
    fun paymentTextIsCashOrTheSelectedCardsValue() {
        assertEquals("10", Order().paymentText())
        assertEquals(
            "Type=40;ToolIdentifier=card-7;Alias=Salary;ToolType=visa;LastDigits=4242;",
            Order(selectedUserCard = bankCard).paymentText()
        )
        assertEquals("Type=30;ToolIdentifier=qr-guid;Alias=Office;", Order(selectedUserCard = qrCard).paymentText())
    }

    @Test
    fun defaultOrderSendsOnlyPaymentAndClass() {
        assertEquals(
            listOf(Select(SettingsPartRole.PAYMENT_MODE, "10"), Select(SettingsPartRole.CLASS, "10")),
            Order().selects
        )
    }

    @Test
    fun extrasBecomeSelectsInOrderWithTheScheduledTimeInSeconds() {
        // Only checked options with a non-blank value become OPTIONS entries. "WithAnimal" is
        // unchecked and "Empty" has an empty value, so only "NeedConditioner" is sent.
        val order = Order(
            options = listOf(
                Option(null, "Conditioner", isChecked = true, value = "NeedConditioner"),
                Option(null, "Animal", isChecked = false, value = "WithAnimal"),
                Option(null, "Empty", isChecked = true, value = "")
            ),
            promoCode = "SPRING",
            scheduledTripTime = 1_700_000_000_999L,
            selectedClassType = 50
        ).apply { comment = "Gate 2" }

        // The expected order is options, scheduled time, promo, comment, then payment and class
        // last. 1_700_000_000_999 ms truncates to 1700000000 s, dropping the 999 ms.
        assertEquals(
            listOf(
                Select(SettingsPartRole.OPTIONS, "NeedConditioner"),
                Select(SettingsPartRole.SCHEDULED_TIME, "1700000000"),
                Select(SettingsPartRole.PROMO_CODE, "SPRING"),
                Select(SettingsPartRole.COMMENT, "Gate 2"),
                Select(SettingsPartRole.PAYMENT_MODE, "10"),
                Select(SettingsPartRole.CLASS, "50")
            ),
            order.selects
        )
    }

    @Test
    fun blankPromoAndCommentAreLeftOutAndTheAddressCommentStandsInForTheUsers() {
        // A promo code of a single space counts as blank, so only payment and class remain.
        val roles = Order(promoCode = " ").selects.map { it.role }
        assertEquals(listOf(SettingsPartRole.PAYMENT_MODE, SettingsPartRole.CLASS), roles)

        // With no comment set, addressComment fills the COMMENT entry.
        val comment = Order(addressComment = "Blue door").selects.single { it.role == SettingsPartRole.COMMENT }
        assertEquals("Blue door", comment.value)
    }
}
