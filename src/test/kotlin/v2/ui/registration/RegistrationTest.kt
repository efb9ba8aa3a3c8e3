/*
 * Exercises registration from app launch: entering a phone number, receiving the code the test
 * backend records, confirming it and reaching the main screen. `openRegistration` launches the app
 * and follows it to its first screen, and `offline` removes network capabilities so the app's
 * no-internet message can be checked. Code entry, resend countdown and the terms link are checked
 * against the backend's recorded state and the started activities. Looper time is advanced
 * directly for the 61-second countdown checks instead of waiting in real time.
 */
package v2.ui.registration

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.hbb20.CountryCodePicker
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import md.letz.client.R
import v2.AppTestRunner
import v2.SharedBackend
import v2.connectToInternet
import v2.follow
import v2.grantAppPermissions
import v2.launch
import v2.newPhone
import v2.ui.MainActivityV2
import v2.ui.registration.registration.RegistrationViewModel
import v2.ui.web.BaseWebActivity
import v2.ui.web.CommonWebActivity
import v2.waitUntil
import v2.orderNavHost

/** The phone number screen and the code screen, from the launcher; offline, each says so under its field. */
@RunWith(AppTestRunner::class)
class RegistrationTest {

    private lateinit var screen: Activity

    private fun openRegistration(online: Boolean = true) {
        grantAppPermissions()
        connectToInternet()
        val app = RuntimeEnvironment.getApplication()
        // Launches the app the way the launcher does and follows it to the activity it ends on,
        // which the tests expect to be registration.
        screen = follow(launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        // The app's regions, currency and phone rules are Moldova's: the picker opens on it.
        assertEquals("MD", screen.findViewById<CountryCodePicker>(R.id.countryCodePicker).selectedCountryNameCode)
        // Going offline happens after the screen is up, so the launch itself still has the
        // network.
        if (!online) offline()
    }

    private fun offline() = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java).let {
        // An empty capabilities object has no internet capability, which is what the app reads as
        // offline.
        shadowOf(it).setNetworkCapabilities(it.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    private fun <T : View> view(id: Int): T = screen.findViewById(id)
    /**
     * The cast throws if the followed activity is not registration.
     */
    private fun destination() =
        (screen as RegistrationActivity).supportFragmentManager.findFragmentById(R.id.registrationNavHost)
            .let { it as NavHostFragment }.navController.currentDestination?.id

    private fun requestCode(phone: String) {
        view<EditText>(R.id.phone).setText(phone)
        view<View>(R.id.nextButton).performClick()
    }

    @Test
    fun aPhoneNumberGetsACodeAndTheCodeScreenOpens() {
        openRegistration()
        val phone = newPhone()
        requestCode(phone)
        waitUntil { destination() == R.id.codeConfirmationFragment }
        // The backend keeps the last code sent to each number, so a non-null code shows the
        // request reached it.
        assertTrue(SharedBackend.backend.smsCode(phone) != null)
    }

    @Test
    fun aShortNumberKeepsNextDisabledAndOfflineShowsTheMessageUnderTheField() {
        openRegistration(online = false)
        // Eight digits enable Next and five disable it again, so the button follows the number's
        // length as it is typed.
        view<EditText>(R.id.phone).setText("69123456")
        waitUntil { view<View>(R.id.nextButton).isEnabled }
        view<EditText>(R.id.phone).setText("69123")
        waitUntil { !view<View>(R.id.nextButton).isEnabled }

        // A valid number while offline is refused in place, with the message under the field and
        // no navigation.
        requestCode(newPhone())
        waitUntil { view<TextView>(R.id.error).text.isNotEmpty() }
        assertEquals(screen.getString(R.string.no_internet_connection), view<TextView>(R.id.error).text.toString())
        assertEquals(R.id.registrationFragment, destination())
    }

    @Test
    fun theTermsLinkOpensTheAgreementPage() {
        openRegistration()
        val form = (screen as RegistrationActivity).supportFragmentManager.findFragmentById(R.id.registrationNavHost)!!
            .childFragmentManager.primaryNavigationFragment!!
        // The terms link has no target until the view model has loaded its agreement URL, so the
        // tap waits for it.
        waitUntil { ViewModelProvider(form)[RegistrationViewModel::class.java].uiState.value.agreementUrl != null }
        view<View>(R.id.termsAndConditions).performClick()
        // The tap starts an activity directly, not for a result, so it is read from the plain
        // started-activity queue.
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, page.component!!.className)
        assertEquals(SharedBackend.backend.url + "/terms", page.getStringExtra(BaseWebActivity.URL_KEY))
    }

    @Test
    fun theIssuedCodeLogsInAndOpensTheMainScreenWhileAWrongCodeShowsItsMessage() {
        openRegistration()
        val phone = newPhone()
        requestCode(phone)
        waitUntil { destination() == R.id.codeConfirmationFragment }
        val code = SharedBackend.backend.smsCode(phone)!!

        offline()
        // Typing a full code submits it with no button, so going offline first makes this
        // submission fail with the network message.
        view<EditText>(R.id.codeInput).setText(code)
        waitUntil { view<TextView>(R.id.error).text.isNotEmpty() }
        assertEquals(screen.getString(R.string.no_internet_connection), view<TextView>(R.id.error).text.toString())

        connectToInternet()
        // The wrong code only has to differ from the issued one: 12345, or 54321 when 12345 was
        // issued.
        view<EditText>(R.id.codeInput).setText(if (code == "12345") "54321" else "12345")
        waitUntil { view<TextView>(R.id.error).text.toString() == screen.getString(R.string.wrong_code) }

        view<EditText>(R.id.codeInput).setText(code)
        // Entering the right code finishes registration and the test follows on to the main
        // activity.
        val main = follow<MainActivityV2>(screen)
        // The header shows the stored user; onboarding as the start comes from the downloaded settings.
        val header = main.findViewById<TextView>(R.id.textViewUserNumber)
        waitUntil { header.text.endsWith(phone) }
        val nav = orderNavHost(main)
        waitUntil { nav.navController.currentDestination?.id == R.id.onboardingFeaturesFragment }
    }

    @Test
    fun theCodeCanBeSentAgainOnlyAfterTheCountdown() {
        openRegistration()
        val phone = newPhone()
        requestCode(phone)
        waitUntil { destination() == R.id.codeConfirmationFragment }
        val first = SharedBackend.backend.smsCode(phone)
        val resend = view<TextView>(R.id.resendCode)
        assertFalse(resend.isEnabled)

        // Advances the main looper's clock by 61 seconds without real waiting, so the countdown's
        // scheduled work runs.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        waitUntil { resend.isEnabled }
        assertEquals(screen.getString(R.string.confirmation_code_resend), resend.text.toString())
        resend.performClick()
        // A resend issues a new code, so the backend's stored value changes.
        waitUntil { SharedBackend.backend.smsCode(phone) != first }
        assertNotEquals(first, SharedBackend.backend.smsCode(phone))
    }

    @Test
    fun theCountdownEndsOnceWhenTheCodeScreenIsMadeAgain() {
        openRegistration()
        // A controller-built copy of the screen is used so the same activity can be recreated
        // mid-countdown.
        val controller = Robolectric.buildActivity(RegistrationActivity::class.java, screen.intent).setup()
        screen = controller.get()
        requestCode(newPhone())
        waitUntil { destination() == R.id.codeConfirmationFragment }
        // Recreation rebuilds the code screen; it must still be the destination afterwards.
        screen = controller.recreate().get()
        waitUntil { destination() == R.id.codeConfirmationFragment }

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // After the clock advance the resend link becomes enabled once, even though the code
        // screen was created twice.
        waitUntil { view<TextView>(R.id.resendCode).isEnabled }
    }
}
