/*
 * Drives the payment-method screens end to end against the test backend: listing cash and saved
 * cards, choosing one for the order, adding a bank card through the provider page, renaming and
 * removing cards, and adding QR cards. Every test assigns `main` by opening the order screen
 * before any helper runs, because each view lookup goes through `main`. Activities the app starts
 * for a result are taken from Robolectric's queue by `startedForResult`, built or answered by the
 * test, and their result is handed back to `main` the way the system would. Most steps wait with
 * `waitUntil`, since navigation and backend replies complete asynchronously.
 */
package v2.ui.paymentmethods

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import v2.AppTestRunner
import v2.backendSession
import v2.callBackend
import v2.currentScreen
import v2.newPhone
import v2.openDrawerItem
import v2.openOrderScreen
import v2.orderNavHost
import v2.ui.addbankcard.AddBankCardActivity
import v2.ui.common.ClearTextEditText
import v2.waitForScreen
import v2.waitUntil

@RunWith(AppTestRunner::class)
class PaymentMethodsTest {

    private lateinit var main: Activity
    /**
     * A getter rather than a stored value, so it reads the nav host of whatever `main` currently
     * is.
     */
    private val nav get() = orderNavHost(main).navController
    /**
     * Throws if no fragment is showing, so a test fails at the lookup rather than later on a null
     * view.
     */
    private fun screen(): View = currentScreen(main)!!.requireView()
    private fun cards() = screen().findViewById<ViewGroup>(R.id.userCardsContainer)
    /**
     * Reads every card row's title in list order, which the tests compare whole against expected
     * lists.
     */
    private fun titles() = (0 until cards().childCount).map { cards().getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
    private fun details(): TextView? = main.findViewById(R.id.textViewPaymentMethodDetails)
    private fun open(destination: Int, tap: () -> Unit) {
        tap()
        waitForScreen(main, destination)
    }

    /**
     * Looks rows up by visible title; `first` throws if no row in the given container has that
     * title.
     */
    private fun row(title: String, container: Int = R.id.userCardsContainer): View = screen().findViewById<ViewGroup>(container).let { c ->
        (0 until c.childCount).map { c.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text == title }
    }
    /**
     * Opens a row's overflow menu and fires the chosen item through the popup's listener, without
     * a real tap on the menu.
     */
    private fun cardMenu(title: String, item: Int) {
        row(title).findViewById<View>(R.id.more).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }
    /**
     * Reaches the add screen from the drawer's full-screen list, then waits for both method rows,
     * "Bank card" and "QR card", that the helpers below tap.
     */
    private fun onAddPaymentMethodScreen() {
        open(R.id.paymentMethodsFullScreenFragment) { openDrawerItem(main, R.id.menuItemPayments) }
        open(R.id.addPaymentMethodFullScreenFragment) { screen().findViewById<View>(R.id.addPaymentMethod).performClick() }
        waitUntil { screen().findViewById<ViewGroup>(R.id.paymentMethodsContainer).childCount == 2 }
    }

    /** The activity the app started for a result, once the main looper has run its launch. */
    private fun startedForResult(className: String): Intent {
        // `generateSequence` pops queued launches until the queue returns null, and any launch
        // that doesn't match the class name is consumed and dropped. The loop repeats until a
        // matching launch has been queued.
        var found: Intent? = null
        waitUntil {
            found = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.firstOrNull { it.component?.className == className }
            found != null
        }
        return found!!
    }

    /** The provider page the app opens for a tap on "Bank card", with its result handed back to the app when it closes. */
    private fun openProviderPage(beforeClose: (AddBankCardActivity) -> Unit = {}): Int {
        row("Bank card", R.id.paymentMethodsContainer).performClick()
        val request = startedForResult(AddBankCardActivity::class.java.name)
        // The page is built from the app's own request intent, so it gets the extras the app put
        // there.
        val page = Robolectric.buildActivity(AddBankCardActivity::class.java, request).setup().get()
        beforeClose(page)
        // In the default case nothing in `beforeClose` closes the page, so the page must finish by
        // itself, as it does when the backend asks for an e-mail first.
        waitUntil { page.isFinishing }
        // Hands back the result the page set, under the original request, so the app's result
        // handler runs as it would after a real close.
        shadowOf(main).receiveResult(request, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        return shadowOf(page).resultCode
    }

    /** A card saved at the provider's page by this customer, as the page's form posts it. */
    private fun saveBankCard(phone: String, pan: String, alias: String) {
        val session = backendSession(phone)
        callBackend("POST", "/api/Customer/UpdateCustomerData", """{"SessionId":"$session","Email":"me@mail.md"}""")
        // Asks for a card-adding session; the returned body carries the provider URL with its
        // token.
        val url = callBackend("POST", "/api/v1/mobile/Card", "{}", session).second
        // Takes the text after the first "t=" up to the next double quote or the end, so the token
        // is found in either a bare URL or a quoted one.
        val token = Regex("t=([^\"]+)").find(url)!!.groupValues[1]
        // Posts the card form directly, with an expiry two years after the current two-digit year
        // so the card is not expired.
        callBackend("POST", "/ps/card/add", "t=$token&pan=$pan&month=12&year=${java.time.Year.now().value % 100 + 2}&cvv=123&alias=$alias", form = true)
    }

    @Test
    fun cashAndSavedCardsAreListedAndTheChosenOneBecomesTheOrdersPayment() {
        val phone = newPhone()
        saveBankCard(phone, "4111111111111111", "Work")
        main = openOrderScreen(phone)

        // This opens the ordering sheet's own payment list, as opposed to the drawer's full-screen
        // list used further down.
        open(R.id.paymentMethodsFragmentV2) { main.findViewById<View>(R.id.imageButtonPaymentsContainer).performClick() }
        waitUntil { cards().childCount == 1 }
        assertEquals(listOf("•••• 1111 Work"), titles())
        cards().getChildAt(0).performClick()
        // The chosen card appears in the order's details as "* " followed by its last four digits,
        // 1111 here.
        waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 && details()?.text == "* 1111" }

        open(R.id.paymentMethodsFullScreenFragment) { openDrawerItem(main, R.id.menuItemPayments) }
        waitUntil { cards().childCount == 1 }
        // Cash is a fixed row outside the card container, so the container still holds one child.
        assertEquals("Cash", screen().findViewById<View>(R.id.cash).findViewById<TextView>(R.id.title).text)
        screen().findViewById<View>(R.id.cash).performClick()
        // With cash chosen, the details line is hidden rather than showing a card.
        waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 && details()?.visibility == View.GONE }
    }

    @Test
    fun aBankCardIsAddedThroughTheProviderPageAfterTheEmailTheBackendAsksFor() {
        main = openOrderScreen()
        onAddPaymentMethodScreen()
        // A new customer has no e-mail yet, so the first attempt comes back with the e-mail result
        // code and the app opens the e-mail form.
        assertEquals(AddBankCardActivity.ADD_EMAIL_RESULT_CODE, openProviderPage())
        waitForScreen(main, R.id.addEmailFragment)
        val email = screen().findViewById<EditText>(R.id.email)
        val confirm = screen().findViewById<EditText>(R.id.confirmEmail)
        val error = screen().findViewById<TextView>(R.id.error)
        // The two addresses differ only in their last letters, which checks that matching comes
        // before format validation.
        email.setText("me@mail.md"); confirm.setText("me@mail.dm")
        screen().findViewById<View>(R.id.save).performClick()
        waitUntil { error.text == "The e-mail addresses do not match" }
        // Matching but without a domain suffix, so only the format error is left.
        email.setText("me@mail"); confirm.setText("me@mail")
        screen().findViewById<View>(R.id.save).performClick()
        waitUntil { error.text == "Enter a valid e-mail address" }
        email.setText("me@mail.md"); confirm.setText("me@mail.md")
        screen().findViewById<View>(R.id.save).performClick()
        waitUntil { nav.currentDestination?.id == R.id.addPaymentMethodFullScreenFragment }

        // The page closed before a card was entered: the screen closes cancelled.
        assertEquals(Activity.RESULT_CANCELED, openProviderPage { it.closeView() })
        // Robolectric's WebView runs no page script, so the test posts the form with the page's
        // token itself and then closes the page as the returned script would.
        assertEquals(Activity.RESULT_OK, openProviderPage { page ->
            waitUntil { shadowOf(page.binding.webView).lastLoadedUrl != null }
            // `substringAfter` returns the whole URL if it holds no "t=", and the backend call
            // would then fail.
            val token = shadowOf(page.binding.webView).lastLoadedUrl.substringAfter("t=")
            // An empty alias makes the listed title fall back to the brand and last four digits,
            // as the later check expects: "•••• 4444 mastercard 4444".
            val added = callBackend("POST", "/ps/card/add", "t=$token&pan=5555555555554444&month=1&year=${java.time.Year.now().value % 100 + 1}&cvv=321&alias=", form = true)
            assert(added.second.contains("Android.closeView()"))
            page.closeView()
        })
        // Back from the add screen returns to the full-screen list, where the new card shows.
        open(R.id.paymentMethodsFullScreenFragment) { screen().findViewById<View>(R.id.back).performClick() }
        waitUntil { titles() == listOf("•••• 4444 mastercard 4444") }
        screen().findViewById<View>(R.id.back).performClick()
        waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 && details()?.text == "* 4444" }
    }

    @Test
    fun aCardIsRenamedAndARemovedSelectedCardFallsBackToCash() {
        val phone = newPhone()
        saveBankCard(phone, "4111111111111111", "Work")
        main = openOrderScreen(phone)
        open(R.id.paymentMethodsFragmentV2) { main.findViewById<View>(R.id.imageButtonPaymentsContainer).performClick() }
        waitUntil { cards().childCount == 1 }
        cards().getChildAt(0).performClick()
        waitUntil { details()?.text == "* 1111" }

        open(R.id.paymentMethodsFullScreenFragment) { openDrawerItem(main, R.id.menuItemPayments) }
        waitUntil { cards().childCount == 1 }
        open(R.id.editCardFragment) { cardMenu("•••• 1111 Work", R.id.action_edit) }
        val name = screen().findViewById<ClearTextEditText>(R.id.cardNameInput).input
        assertEquals("Work", name.text.toString())
        // A name of only a space counts as empty, so Save stays disabled.
        name.setText(" ")
        assert(!screen().findViewById<View>(R.id.save).isEnabled)
        name.setText("Home")
        screen().findViewById<View>(R.id.save).performClick()
        // Saving returns to the list, and the row's title keeps the masked number with the new
        // name.
        waitUntil { nav.currentDestination?.id == R.id.paymentMethodsFullScreenFragment && titles() == listOf("•••• 1111 Home") }

        // Remove asks for confirmation first; the positive button performs the removal.
        open(R.id.confirmationDialog) { cardMenu("•••• 1111 Home", R.id.action_view_remove) }
        screen().findViewById<View>(R.id.positiveButton).performClick()
        waitUntil { nav.currentDestination?.id == R.id.paymentMethodsFullScreenFragment && cards().childCount == 0 }
        // The list shows first; the order's fallback follows it, before a user's next tap.
        val tap = System.currentTimeMillis() + 1000
        // Waits one second of real time before the back tap.
        waitUntil { System.currentTimeMillis() > tap }
        screen().findViewById<View>(R.id.back).performClick()
        // The removed card was the order's payment, so the order falls back to cash and the
        // details line is hidden.
        waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 && details()?.visibility == View.GONE }
    }

    /** The QR card method tapped, the scanner's result handed back as its contract reads it, then the card's name and PIN. */
    private fun scanQrCard(name: String, pin: String, submit: (View) -> Unit = { it.performClick() }, openAddScreen: () -> Unit = ::onAddPaymentMethodScreen) {
        // Camera permission is granted before the row is tapped, so the app goes on to start the
        // scanner activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        openAddScreen()
        row("QR card", R.id.paymentMethodsContainer).performClick()
        val scanner = startedForResult("v2.ui.qrscanner.QrScannerActivity")
        // Each call builds a fresh code from a new phone number, so codes from different tests
        // don't clash.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("qrCodeKey", "QR-${newPhone()}"))
        waitForScreen(main, R.id.addQrFragment)
        val select = screen().findViewById<View>(R.id.select)
        // Select stays disabled until a name and a PIN are entered.
        assert(!select.isEnabled)
        screen().findViewById<EditText>(R.id.nameInput).setText(name)
        screen().findViewById<EditText>(R.id.pinInput).setText(pin)
        submit(select)
    }

    @Test
    fun aScannedQrCardIsAddedWithNameAndPinAndShowsItsCode() {
        main = openOrderScreen()
        scanQrCard("Office", "1234")
        // After adding, the app returns to the full-screen list, where the new card is titled with
        // its given name.
        waitUntil { nav.currentDestination?.id == R.id.paymentMethodsFullScreenFragment && titles() == listOf("Office") }

        open(R.id.qrFragment) { cardMenu("Office", R.id.action_view_qr) }
        // The QR view is ready once both its label and its generated image are set.
        waitUntil { screen().findViewById<TextView>(R.id.label).text == "Office" && screen().findViewById<ImageView>(R.id.qrImage).drawable != null }
    }

    @Test
    fun doneOnThePinWithoutANameKeepsTheQrSheetOpen() {
        main = openOrderScreen()
        // Submits through the keyboard's Done action on the PIN field instead of the Select
        // button.
        scanQrCard("", "1234", submit = { screen().findViewById<EditText>(R.id.pinInput).onEditorAction(EditorInfo.IME_ACTION_DONE) })
        val settle = System.currentTimeMillis() + 1000
        waitUntil { System.currentTimeMillis() > settle }
        // After a one-second wait the sheet is still the destination, since a nameless card is not
        // submitted.
        assertEquals(R.id.addQrFragment, nav.currentDestination?.id)
    }

    @Test
    fun aQrCardWithAShortPinIsRefusedWithTheBackendsMessage() {
        main = openOrderScreen()
        // The two-digit PIN passes the app's checks and is refused by the backend, whose message
        // the error dialog shows.
        scanQrCard("Office", "12")
        waitForScreen(main, R.id.errorDialog)
        assertEquals("The PIN must have 4 digits", screen().findViewById<TextView>(R.id.errorMessage).text)
    }

    @Test
    fun aQrCardAddedFromTheOrderingSheetIsListedThere() {
        main = openOrderScreen()
        // The trailing lambda fills `openAddScreen`, the last parameter, so `submit` keeps its
        // default click and the add screen is reached from the ordering sheet.
        scanQrCard("Trips", "4321") {
            open(R.id.paymentMethodsFragmentV2) { main.findViewById<View>(R.id.imageButtonPaymentsContainer).performClick() }
            open(R.id.addPaymentMethodFragment) { screen().findViewById<View>(R.id.addPaymentMethod).performClick() }
            waitUntil { screen().findViewById<ViewGroup>(R.id.paymentMethodsContainer).childCount == 2 }
        }
        // The card added from the sheet's add screen leads back to the sheet's list, not the
        // full-screen one.
        waitUntil { nav.currentDestination?.id == R.id.paymentMethodsFragmentV2 && titles() == listOf("Trips") }
    }
}
