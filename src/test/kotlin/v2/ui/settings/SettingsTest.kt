/*
 * Checks the settings screen: muting calls, switching the app's language, and how the screen reads
 * on a Romanian device. `openSettings` reaches the screen from the drawer, and the mute state is
 * read from the resource the switcher's icon was built from. Choosing a language restarts the app
 * through its splash screen, so the test follows the new activities and passes onboarding before
 * checking that both settings were kept.
 */
package v2.ui.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import v2.AppTestRunner
import v2.currentScreen
import v2.follow
import v2.openDrawerItem
import v2.openOrderScreen
import v2.passOnboarding
import v2.waitForScreen
import v2.waitUntil

@RunWith(AppTestRunner::class)
class SettingsTest {

    private lateinit var main: Activity
    private fun screen(): View = currentScreen(main)!!.requireView()
    private fun on(destination: Int) = waitForScreen(main, destination)
    private fun openSettings() {
        openDrawerItem(main, R.id.menuItemSettings)
        on(R.id.settingsFragment)
    }
    /**
     * Reads the resource id Robolectric recorded for the switcher's drawable, which tells checked
     * from unchecked without pixel checks.
     */
    private fun muteShown() = shadowOf(screen().findViewById<ImageView>(R.id.doNotCallSwitcher).drawable).createdFromResId
    private fun language() = screen().findViewById<TextView>(R.id.language).text.toString()

    @Test
    fun callsAreMutedAndTheAppRestartsInTheChosenLanguage() {
        main = openOrderScreen()
        openSettings()
        waitUntil { muteShown() == R.drawable.ic_options_unchecked }
        // Each tap reaches the backend and hides its loading dialog again.
        for (muted in listOf(true, false, true)) {
            screen().findViewById<View>(R.id.doNotCallContainer).performClick()
            waitUntil { muteShown() == (if (muted) R.drawable.ic_options_checked else R.drawable.ic_options_unchecked) }
            // Waits until the loading dialog is gone so the next tap isn't made while it is still
            // showing.
            waitUntil { currentScreen(main)!!.childFragmentManager.findFragmentByTag("LoadingDialog") == null }
        }
        assertEquals("English", language())

        screen().findViewById<View>(R.id.languageContainer).performClick()
        on(R.id.languageFragment)
        val rows = screen().findViewById<ViewGroup>(R.id.languageContainer)
        // The language list fills asynchronously, so the test waits for all four rows.
        waitUntil { rows.childCount == 4 }
        val romanian = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.languageLabel).text == "Romanian" }
        romanian.performClick()

        // The app starts again from its splash screen, in Romanian, with calls still muted.
        waitUntil { main.isFinishing }
        // Follows two hops from the finishing screen to the restarted main screen, then gets past
        // onboarding.
        main = passOnboarding(follow<Activity>(follow(main)))
        openSettings()
        // Both settings come back after the restart: the language label and the checked mute icon.
        waitUntil { language() == "Romanian" && muteShown() == R.drawable.ic_options_checked }
    }

    @Test
    @Config(qualifiers = "ro")
    fun onARomanianDeviceTheSettingsAreInRomanian() {
        main = openOrderScreen()
        openSettings()
        waitUntil { language() == "Română" }
        // The footer under the build version ends in the Romanian translation of its rights
        // notice.
        assertTrue(screen().findViewById<TextView>(R.id.buildVersion).text.endsWith("Toate drepturile rezervate."))
    }
}
