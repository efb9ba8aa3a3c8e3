/*
 * Drives the support screen, reached through the drawer of the order screen, and checks the
 * intents it starts: a phone call, an e-mail chooser, Telegram and Viber links and the terms page.
 * It also checks that a refused call permission shows a snackbar leading to the app's settings.
 * Every helper reads main, so each test must set it through openOrderScreen first. started waits
 * for the next intent the activity starts, and contact picks one channel in the choice dialog and
 * then returns to the support screen.
 */
package v2.ui.support

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import v2.AppTestRunner
import v2.currentScreen
import v2.openDrawerItem
import v2.openOrderScreen
import v2.orderNavHost
import v2.waitForScreen
import v2.waitUntil

@RunWith(AppTestRunner::class)
class SupportTest {

    private lateinit var main: Activity
    /**
     * A getter rather than a stored value, so it is read from main on each use; using it before
     * main is set throws, because main is lateinit.
     */
    private val nav get() = orderNavHost(main).navController
    private fun screen(): View = currentScreen(main)!!.requireView()
    private fun on(destination: Int) = waitForScreen(main, destination)
    private fun started(): Intent {
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns, so the first non-null
        // result is kept in next instead of being read a second time.
        waitUntil { next = shadowOf(main).nextStartedActivity; next != null }
        return next!!
    }
    private fun contact(choice: String): Intent {
        screen().findViewById<View>(R.id.message).performClick()
        on(R.id.multiChoiceDialog)
        val buttons = screen().findViewById<ViewGroup>(R.id.buttonContainer)
        // Fails unless the dialog offers exactly these three channels in this order before one of
        // them is clicked.
        assertEquals(listOf("E-mail", "Telegram", "Viber"), (0 until buttons.childCount).map { (buttons.getChildAt(it) as TextView).text.toString() })
        (0 until buttons.childCount).map { buttons.getChildAt(it) as TextView }.first { it.text == choice }.performClick()
        // Popping back to supportFragment while keeping it on the stack means the next contact
        // call finds the message button again.
        return started().also { nav.popBackStack(R.id.supportFragment, false); on(R.id.supportFragment) }
    }

    @Test
    fun supportIsCalledOrContactedAndShowsTheTerms() {
        val app = RuntimeEnvironment.getApplication()
        listOf("org.telegram.messenger", "com.viber.voip").forEach { shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it }) }
        // CALL_PHONE is granted up front, so the call button is expected to start ACTION_CALL at
        // once, while the second test runs without the grant and gets a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        main = openOrderScreen()
        openDrawerItem(main, R.id.menuItemSupport)
        on(R.id.supportFragment)
        // Drains every intent started while opening the screen, so the later started calls return
        // only intents caused by the clicks.
        while (shadowOf(main).nextStartedActivity != null) Unit

        screen().findViewById<View>(R.id.call).performClick()
        started().let { assertEquals(Intent.ACTION_CALL, it.action); assertEquals("tel: +37322000100", it.data.toString()) }

        // The started intent carries the mailto intent inside EXTRA_INTENT, as a chooser does, so
        // the address is read from the inner intent.
        val email = contact("E-mail").getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto:support@taxi.example", email.data.toString())
        assertEquals("https://t.me/+37322000100", contact("Telegram").data.toString())
        assertEquals("viber://chat?number=+37322000100", contact("Viber").data.toString())

        screen().findViewById<View>(R.id.terms).performClick()
        val terms = started()
        assertEquals("v2.ui.web.CommonWebActivity", terms.component!!.className)
        // Only the end of the URL is checked, and under any extra key, because the test does not
        // pin down which key carries it.
        assert(terms.extras!!.keySet().any { terms.extras!!.get(it).toString().endsWith("/terms") })
    }

    @Test
    fun aRefusedCallPermissionExplainsWhyAndLeadsToTheAppsSettings() {
        main = openOrderScreen()
        openDrawerItem(main, R.id.menuItemSupport)
        on(R.id.supportFragment)
        screen().findViewById<View>(R.id.call).performClick()
        waitUntil { shadowOf(main).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CALL_PHONE) == true }
        val request = shadowOf(main).lastRequestedPermission
        // Answers the pending request with PERMISSION_DENIED, using its own request code, as if
        // the user had refused it.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        var action: View? = null
        waitUntil {
            // Snackbar views are attached under the window's root view, not under the fragment's
            // view, so the search starts from rootView.
            action = screen().rootView.findViewById<View>(com.google.android.material.R.id.snackbar_action)
            action?.isShown == true
        }
        assertEquals("Allow phone calls to call from the app", screen().rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
        action!!.performClick()
        // The action must open this app's details page in the system settings, named by a package:
        // URI.
        started().let { assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action); assertEquals("package:md.letz.client", it.data.toString()) }
    }
}
