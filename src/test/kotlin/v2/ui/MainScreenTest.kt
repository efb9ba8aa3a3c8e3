/*
 * Drives the main screen through the app's own UI after sign-in: the drawer header and menu, the
 * offline banner, restarting with an order already on the backend, each drawer item's destination,
 * and both ways of signing out. Each test first calls signInToOrdering, which sets the main field
 * that the nav getter and the other helpers read, so it must come before them. Steps that depend
 * on asynchronous work are wrapped in waitUntil with the condition that marks them done.
 */
package v2.ui

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import md.letz.client.R
import v2.AppTestRunner
import v2.SharedBackend
import v2.data.datasource.impl.UserLocalDataSource
import v2.follow
import v2.launch
import v2.newPhone
import v2.service.Service
import v2.signInThroughTheApp
import v2.ui.registration.RegistrationActivity
import v2.ui.web.CommonWebActivity
import v2.ui.web.RentCarWebActivity
import v2.waitUntil
import v2.orderNavHost

/** The main screen after sign-in, its drawer, and signing out. */
@RunWith(AppTestRunner::class)
class MainScreenTest {

    private lateinit var main: MainActivityV2
    /**
     * A getter, so it always reads the nav host of the activity main holds at that moment, also
     * after main is reassigned.
     */
    private val nav get() = orderNavHost(main).navController

    private fun signInToOrdering(phone: String = newPhone()) {
        main = signInThroughTheApp(phone)
        waitUntil { nav.currentDestination?.id == R.id.onboardingFeaturesFragment }
        // The click is repeated inside the wait until the destination changes, so a first click on
        // a button that is not there yet or does not react yet does not stall the test.
        waitUntil {
            main.findViewById<View>(R.id.button)?.performClick()
            nav.currentDestination?.id == R.id.createOrderFragmentV2
        }
    }

    private fun startTheApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity goes through follow, and the activity it returns is what callers
        // get; they cast it as they need.
        return follow(launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
    }

    @Test
    fun theHeaderShowsThePhoneTheRentItemFollowsTheSettingsAndOfflineShowsTheBanner() {
        val phone = newPhone()
        signInToOrdering(phone)
        val menu = main.findViewById<NavigationView>(R.id.navView).menu
        // The header shows the signed-in phone behind the +373 prefix, e.g. +373 followed by the
        // number newPhone gave.
        assertEquals("+373 $phone", main.findViewById<TextView>(R.id.textViewUserNumber).text.toString())
        assertTrue(menu.findItem(R.id.menuRentCar).isVisible)

        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        // Every registered network callback is told the network is lost, which must show
        // connectionWarning; onAvailable must then hide it again as GONE, not INVISIBLE.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        waitUntil { main.findViewById<View>(R.id.connectionWarning).visibility == View.VISIBLE }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        waitUntil { main.findViewById<View>(R.id.connectionWarning).visibility == View.GONE }
    }

    @Test
    fun aCurrentOrderOpensTheOrderStateScreenAndItsService() {
        signInToOrdering()
        // The session id is read from the user stored at sign-in, through the same preference file
        // name and Gson, so the backend ties the new order to this user.
        val session = UserLocalDataSource(main.getSharedPreferences("encryptedSharedPreference", 0), Gson()).getUser().sessionId
        // stop builds one route point in the Parts format the address type adapter reads:
        // RegionId, DisplayName, Latitude and Longitude tokens.
        fun stop(name: String, lat: String, lon: String) =
            """{"Address":{"Parts":[{"Token":"RegionId","Value":"1"},{"Token":"DisplayName","Value":"$name"},""" +
                """{"Token":"Latitude","Value":"$lat"},{"Token":"Longitude","Value":"$lon"}]}}"""
        val order = """{"SessionId":"$session","Order":{"RegionId":1,"Routes":[${stop("Central Station", "47.0154", "28.8471")},""" +
            """${stop("University", "47.0293", "28.8235")}],"Selects":[{"Role":"40","Value":"10"},{"Role":"70","Value":"10"}]}}"""
        // The order is posted straight to the shared backend and the response closed, so the app
        // learns of it only when it starts again.
        OkHttpClient().newCall(Request.Builder().url(SharedBackend.backend.url + "/api/Customer/NewOrder")
            .post(order.toRequestBody("application/json".toMediaType())).build()).execute().close()

        // Starting again must find the current order, open the order state screen and start
        // Service.
        main = startTheApp() as MainActivityV2
        waitUntil { nav.currentDestination?.id == R.id.orderStateV2Fragment }
        assertEquals(Service::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
    }

    @Test
    fun theDrawerItemsOpenTheirScreensAndPages() {
        signInToOrdering()
        val menu = main.findViewById<NavigationView>(R.id.navView).menu
        // Each item must lead to its screen; popping back to the create-order screen before the
        // next item makes each check start from the same place.
        mapOf(
            R.id.menuItemFavorites to R.id.favoriteAddressesFragment, R.id.menuItemHistory to R.id.orderHistoryFragment,
            R.id.menuItemSupport to R.id.supportFragment, R.id.menuItemPayments to R.id.paymentMethodsFullScreenFragment,
            R.id.menuItemSettings to R.id.settingsFragment
        ).forEach { (item, screen) ->
            menu.performIdentifierAction(item, 0)
            waitUntil { nav.currentDestination?.id == screen }
            nav.popBackStack()
            waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 }
        }
        // These two items start activities rather than nav destinations, so the check reads the
        // next started activity.
        menu.performIdentifierAction(R.id.menuBecomeADriver, 0)
        assertEquals(CommonWebActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        menu.performIdentifierAction(R.id.menuRentCar, 0)
        assertEquals(RentCarWebActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * choice picks the button in the first dialog: positiveButton in the logout test,
     * negativeButton in the delete-account test; both paths then need the second dialog, tagged
     * confirm_action, to be confirmed.
     */
    private fun signOutWith(choice: Int) {
        main.findViewById<View>(R.id.textViewSignOut).performClick()
        fun dialog(tag: String) = main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
        waitUntil { dialog("ConfirmationFragment")?.view != null }
        dialog("ConfirmationFragment")!!.requireView().findViewById<View>(choice).performClick()
        waitUntil { dialog("confirm_action")?.view != null }
        dialog("confirm_action")!!.requireView().findViewById<View>(R.id.positiveButton).performClick()
        // follow is applied twice: the activity reached two steps after main must be
        // RegistrationActivity.
        assertTrue(follow<Activity>(follow(main)) is RegistrationActivity)
    }

    @Test
    fun logoutAfterItsConfirmationsReturnsToRegistration() {
        signInToOrdering()
        signOutWith(R.id.positiveButton)
    }

    @Test
    fun deleteAccountAfterItsConfirmationsReturnsToRegistration() {
        signInToOrdering()
        signOutWith(R.id.negativeButton)
    }
}
