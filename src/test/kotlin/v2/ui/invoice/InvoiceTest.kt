/*
 * Drives the in-trip card payment flow against the backend, from adding cards to the invoice
 * sheet's outcomes. Helpers add bank cards by posting the provider's form, answer the 3-D Secure
 * page by posting its form straight to the backend, and wait for the invoice dialog among the
 * order-state screen's child fragments. Every test starts from openOrderState with a card
 * supplier, so cards are added after sign-in and before the order is placed. Three tests share
 * unpaidInvoiceThenAnotherCard: it cancels the first 3-D Secure page, picks another card, and
 * leaves the sheet on its confirmation. From there they pay, get refused, or decline.
 */
package v2.ui.invoice

import android.app.Activity
import android.app.DownloadManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import java.time.Year
import kotlinx.coroutines.runBlocking
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import v2.AppTestRunner
import v2.data.externalmodel.UserCard
import v2.data.network.model.DataState
import v2.data.network.model.invoice.InvoiceState
import v2.data.repository.BankCardsRepository
import v2.data.repository.InvoiceRepository
import v2.data.repository.UserCardsRepository
import v2.ui.MainActivityV2
import v2.ui.orderstate.appRepository
import v2.ui.orderstate.currentFragment
import v2.ui.orderstate.navController
import v2.ui.orderstate.dialogView
import v2.ui.orderstate.navHostChildren
import v2.ui.orderstate.openOrderState
import v2.ui.orderstate.placedOrderId
import v2.ui.orderstate.postToBackend
import v2.ui.orderstate.text
import v2.ui.web.BaseWebActivity
import v2.ui.web.ThreeDomainSecureActivity
import v2.waitUntil
import v2.callBackend
import v2.SharedBackend

@RunWith(AppTestRunner::class)
class InvoiceTest {

    /**
     * Strips the backend's base URL so callBackend gets a path, and sends the body as a form. Only
     * the first element of callBackend's pair is returned, which answerThreeDSecure checks against
     * 200 as the HTTP status.
     */
    private fun post(url: String, form: String) =
        callBackend("POST", url.removePrefix(SharedBackend.backend.url), form, form = true).first

    /**
     * A getter, so each read calls appRepository anew instead of holding one instance.
     */
    private val userCards get() = appRepository<UserCardsRepository>("bindUserCardsRepositoryProvider")

    /** Adds a bank card as the user does on the provider's page (the e-mail first, as the backend asks). */
    private fun addBankCard(pan: String): UserCard.BankCard = runBlocking {
        postToBackend("/api/Customer/UpdateCustomerData", "Email" to "rider@taxi.example")
        // The cast assumes success: any other DataState fails the test with a ClassCastException
        // before the form is posted.
        val page = (appRepository<BankCardsRepository>("bindBankCardsRepositoryProvider").getProviderUrl() as DataState.Success).data
        // Posts to the page's URL without its query and passes the page's t parameter on. The
        // expiry year is two digits, two years ahead: for a year ending in 25, 25 + 2 gives 27.
        post(page.substringBefore('?'), "t=${page.substringAfter("t=")}&pan=$pan&month=12&year=${Year.now().value % 100 + 2}&cvv=123&alias=")
        // The cards are refreshed before they are read, so the card just added can be in
        // getUserCards.
        userCards.updateBankCards()
        // The card is matched by the last four digits of pan; first throws if no such card came
        // back.
        userCards.getUserCards().first { it is UserCard.BankCard && it.lastDigits == pan.takeLast(4) } as UserCard.BankCard
    }

    /** Plays the 3-D Secure page: its form posts the answer to the backend. */
    private fun answerThreeDSecure(url: String, answer: String) =
        assertEquals(200, post(url.substringBefore('?'), "invoice=${url.substringAfter("invoice=")}&answer=$answer"))

    /**
     * Reads the invoice dialog from the current fragment's child fragments. Waiting until it is
     * resumed keeps requireView from throwing while the dialog is still being added.
     */
    private fun MainActivityV2.invoiceSheet(): View {
        waitUntil { currentFragment().childFragmentManager.findFragmentByTag("invoice")?.isResumed == true }
        return (currentFragment().childFragmentManager.findFragmentByTag("invoice") as DialogFragment).requireView()
    }

    /** A trip whose payment was cancelled on the 3-D Secure page: its invoice is not paid, and another card may pay it. */
    private fun unpaidInvoiceThenAnotherCard(otherPan: String): Pair<MainActivityV2, View> {
        // The supplier adds otherPan first and the 4111 card last. The lambda's value, the last
        // card added, is the one the order pays with, so the 3-D Secure page is for that card and
        // otherPan stays free to choose later.
        val screen = openOrderState(card = {
            addBankCard(otherPan)
            addBankCard("4111111111111111")
        })
        // Gives the app up to 60 seconds to start the 3-D Secure activity; peek leaves the intent
        // queued for the next line to take.
        waitUntil(60_000) { shadowOf(screen).peekNextStartedActivity()?.component?.className == ThreeDomainSecureActivity::class.java.name }
        // nextStartedActivity consumes the intent peeked above; answering cancel leaves the trip's
        // invoice unpaid.
        answerThreeDSecure(shadowOf(screen).nextStartedActivity.getStringExtra(BaseWebActivity.URL_KEY)!!, "cancel")
        val sheet = screen.invoiceSheet()
        // Up to 30 seconds for the sheet to offer another card before it is tapped.
        waitUntil(30_000) { sheet.findViewById<View>(R.id.chooseAnotherCard).isShown }
        sheet.findViewById<View>(R.id.chooseAnotherCard).performClick()
        chooseCard(screen, otherPan)
        waitUntil { sheet.findViewById<View>(R.id.confirmationContainer).isShown }
        return screen to sheet
    }

    /**
     * Waits for the payment methods destination and then for a row whose title holds the card's
     * last four digits, since rows can fill in after the list view exists; the first matching row
     * is tapped.
     */
    private fun chooseCard(screen: MainActivityV2, pan: String) {
        waitUntil { screen.navController().currentDestination?.id == R.id.paymentMethodsFragmentV2 }
        val list = screen.dialogView().findViewById<ViewGroup>(R.id.userCardsContainer)
        waitUntil { list.children.any { it.text(R.id.title).contains(pan.takeLast(4)) } }
        list.children.first { it.text(R.id.title).contains(pan.takeLast(4)) }.performClick()
    }

    /** Pays through the page that the sheet opens and returns the sheet's next state. */
    private fun payThroughThePage(screen: MainActivityV2, sheet: View) {
        sheet.findViewById<View>(R.id.pay).performClick()
        // Waits for any started activity, not a particular class, then answers that page with
        // confirm.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        answerThreeDSecure(shadowOf(screen).nextStartedActivity.getStringExtra(BaseWebActivity.URL_KEY)!!, "confirm")
    }

    @Test
    fun threeDSecurePageDuringTheTripPaysAndTheReceiptShowsIt() {
        // Only the 4111 card is added, so the order pays with it and the receipt later has to show
        // 1111.
        val screen = openOrderState(card = { addBankCard("4111111111111111") })
        waitUntil(60_000) { shadowOf(screen).peekNextStartedActivity()?.component?.className == ThreeDomainSecureActivity::class.java.name }
        // Builds and sets up the 3-D Secure activity from the intent the screen started, so its
        // WebView loads the URL and the test can read it back from the shadow.
        val page = Robolectric.buildActivity(ThreeDomainSecureActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val url = shadowOf(page.findViewById<WebView>(R.id.web)).lastLoadedUrl
        answerThreeDSecure(url, "confirm")
        page.closeView()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)

        // The trip ends; from ordering, its details (as the history opens them) offer the receipt.
        waitUntil(30_000) { screen.navController().currentDestination?.id == R.id.orderRatingFragment }
        (screen.navHostChildren().last() as DialogFragment).dismiss()
        // Dismissing the rating dialog returns to ordering; the details are then opened by the
        // placed order's id.
        waitUntil { screen.navController().currentDestination?.id == R.id.createOrderFragmentV2 }
        screen.navController().navigate(R.id.orderDetailsHistoryFragment, bundleOf("orderId" to placedOrderId))
        waitUntil { screen.currentFragment().view?.findViewById<View>(R.id.receiptContainer)?.isShown == true }
        screen.currentFragment().requireView().findViewById<View>(R.id.receiptContainer).performClick()
        waitUntil { screen.navController().currentDestination?.id == R.id.receiptFragment2 }
        val receipt = screen.currentFragment().requireView()
        // The expected text is built from the app's own placeholder string with 1111, so it
        // matches the screen however the string is worded.
        assertEquals(screen.getString(R.string.last_card_number_place_holder, "1111"), receipt.text(R.id.cardNumber))
        assertTrue(receipt.text(R.id.sum).endsWith(" MDL"))
        receipt.findViewById<View>(R.id.downloadButton).performClick()
        // The download button's request is counted by the shadow DownloadManager; exactly one
        // request is expected.
        val downloads = shadowOf(screen.getSystemService(DownloadManager::class.java))
        waitUntil { downloads.requestCount == 1 }
    }

    @Test
    fun anotherCardPaysAnUnpaidInvoice() {
        val (screen, sheet) = unpaidInvoiceThenAnotherCard("5555555555554444")
        payThroughThePage(screen, sheet)
        // After the confirm answer, up to 30 seconds for the sheet's success state.
        waitUntil(30_000) { sheet.findViewById<View>(R.id.successPaymentContainer).isShown }
        // Asks the backend for the placed order's invoice through the app's repository; the cast
        // fails the test on anything but Success.
        val invoice = runBlocking { appRepository<InvoiceRepository>("bindInvoiceRepositoryProvider").getInvoice(placedOrderId) }
        assertEquals(InvoiceState.PAID, (invoice as DataState.Success).data.state)
        assertTrue(sheet.text(R.id.paidAmount).endsWith(" MDL"))
    }

    @Test
    fun aCardWithoutFundsIsRefused() {
        // With this card the test expects a refusal for funds: the sheet must show its
        // insufficient-funds state and the change-card text.
        val (screen, sheet) = unpaidInvoiceThenAnotherCard("4000000000000002")
        payThroughThePage(screen, sheet)
        waitUntil(30_000) { sheet.findViewById<View>(R.id.insufficientFundsContainer).isShown }
        assertEquals(screen.getString(R.string.change_card_insufficient_funds), sheet.text(R.id.chooseAnotherCardInsufficientFunds))
    }

    @Test
    fun declinedInvoiceOffersNoOtherCard() {
        // Declines from the confirmation state instead of paying; afterwards close is shown and
        // chooseAnotherCard must stay hidden.
        val (_, sheet) = unpaidInvoiceThenAnotherCard("5555555555554444")
        sheet.findViewById<View>(R.id.decline).performClick()
        waitUntil { sheet.findViewById<View>(R.id.unSuccessPaymentContainer).isShown }
        assertTrue(sheet.findViewById<View>(R.id.close).isShown && !sheet.findViewById<View>(R.id.chooseAnotherCard).isShown)
    }
}
