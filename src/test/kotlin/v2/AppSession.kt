package v2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import com.hbb20.CountryCodePicker
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import md.letz.client.R
import kotlin.random.Random

/** Grants what the app asks for at registration, as a user who taps Allow. */
fun grantAppPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.POST_NOTIFICATIONS
)

/** Puts the device on a validated internet connection, as the app checks before it calls the backend. */
fun connectToInternet() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Starts the activity of [intent] as the system would and brings it to the screen. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** Waits for [from] to start an activity and starts it. */
fun <T : Activity> follow(from: Activity): T {
    waitUntil { shadowOf(from).peekNextStartedActivity() != null }
    return launch(shadowOf(from).nextStartedActivity)
}

/** A Moldovan mobile number that no other test has used against the shared backend stand-in. */
fun newPhone() = "69" + Random.nextInt(100_000, 999_999)

/**
 * Signs in through the app's own screens, from the launcher: the phone number, Next, then the
 * code that the backend stand-in sent. Returns the screen the app opens after the login.
 */
fun <T : Activity> signInThroughTheApp(phone: String = newPhone()): T {
    grantAppPermissions()
    connectToInternet()
    val app = RuntimeEnvironment.getApplication()
    val registration: Activity = follow(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
    registration.findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("MD")
    registration.findViewById<EditText>(R.id.phone).setText(phone)
    registration.findViewById<android.view.View>(R.id.nextButton).performClick()
    waitUntil { registration.findViewById<EditText>(R.id.codeInput) != null }
    val code = SharedBackend.backend.smsCode(phone)!!
    registration.findViewById<EditText>(R.id.codeInput).setText(code)
    return follow(registration)
}
