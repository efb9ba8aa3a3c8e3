package v2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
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
    registration.findViewById<EditText>(R.id.phone).setText(phone)
    registration.findViewById<android.view.View>(R.id.nextButton).performClick()
    waitUntil { registration.findViewById<EditText>(R.id.codeInput) != null }
    val code = SharedBackend.backend.smsCode(phone)!!
    registration.findViewById<EditText>(R.id.codeInput).setText(code)
    return follow(registration)
}

/** The order flow's navigation host in the main screen. */
fun orderNavHost(main: Activity) =
    (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.orderNavHost)
        as androidx.navigation.fragment.NavHostFragment

/** The screen (or sheet) of the order flow's current destination, once its fragment is added. */
fun currentScreen(main: Activity): androidx.fragment.app.Fragment? =
    orderNavHost(main).let { it.childFragmentManager.findFragmentByTag(it.navController.currentBackStackEntry?.id) }

/** Waits until the order flow is on [destination] and that screen's view is made. */
fun waitForScreen(main: Activity, destination: Int) =
    waitUntil { orderNavHost(main).navController.currentDestination?.id == destination && currentScreen(main)?.view != null }

/** Signs in, taps through the onboarding and returns the main screen on its order screen. */
fun openOrderScreen(phone: String = newPhone()): Activity = passOnboarding(signInThroughTheApp(phone))

/** On the main screen once it set the graph from its loaded state: through the onboarding pages to the order screen. */
fun passOnboarding(main: Activity): Activity {
    val nav = orderNavHost(main).navController
    // The main screen sets its graph first from its empty state, then from the loaded one.
    waitUntil { (main as v2.ui.MainActivityV2).viewModel.uiState.value.startDestination != null && nav.currentDestination != null }
    shadowOf(android.os.Looper.getMainLooper()).idle()
    while (nav.currentDestination?.id == R.id.onboardingFeaturesFragment) {
        main.findViewById<android.view.View>(R.id.button).performClick()
        val next = System.currentTimeMillis() + 300
        waitUntil { System.currentTimeMillis() > next }
    }
    waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 }
    return main
}

/**
 * Taps an item of the main screen's drawer menu, and again if the screen was still on the same
 * destination a second later: the main screen sets its graph anew on each state it gets.
 */
fun openDrawerItem(main: Activity, itemId: Int) {
    val nav = orderNavHost(main).navController
    val before = nav.currentDestination?.id
    waitUntil {
        main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navView).menu.performIdentifierAction(itemId, 0)
        val end = System.currentTimeMillis() + 1000
        waitUntil { nav.currentDestination?.id != before || System.currentTimeMillis() > end }
        nav.currentDestination?.id != before
    }
}

/** Signs [phone] (Moldova) in to the backend stand-in as a second device and returns its session, for a test's own calls. */
fun backendSession(phone: String): String {
    fun login(password: String): org.json.JSONObject {
        val time = System.currentTimeMillis().toString()
        val token = java.security.MessageDigest.getInstance("SHA-256").digest("testtest$time$phone".toByteArray()).joinToString("") { "%02x".format(it) }
        return org.json.JSONObject(callBackend("POST", "/api/Customer/Login", """{"PhoneNumber":"$phone","CountryIsoCode":498,"Password":"$password",
            "RequestTime":"$time","DeviceInfo":{"DeviceIdentity":"test","AppIdentity":"test","Token":"$token"}}""").second)
    }
    login("")
    return login(SharedBackend.backend.smsCode(phone)!!).getString("SessionId")
}

/** Calls the backend stand-in (a JSON body, or a form when [form]); returns the status and the body. */
fun callBackend(method: String, path: String, body: String, session: String = "", form: Boolean = false): Pair<Int, String> {
    val c = java.net.URL(SharedBackend.backend.url + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
    c.setRequestProperty("Session", session)
    c.doOutput = true
    c.outputStream.use { it.write(body.toByteArray()) }
    return c.responseCode to ((if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText() ?: "")
}
