/*
 * Signs a new user in and steps through the two onboarding feature pages with one button whose
 * label goes from next to OK. OK must lead to ordering. Relaunching the app from its launch intent
 * must then land on ordering straight away, which shows the pages are not offered again.
 */
package v2.ui.onboardingfeature

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import md.letz.client.R
import v2.AppTestRunner
import v2.follow
import v2.launch
import v2.signInThroughTheApp
import v2.ui.MainActivityV2
import v2.waitUntil
import v2.orderNavHost

/** A new user sees the feature pages from the settings; OK opens ordering; they aren't offered again. */
@RunWith(AppTestRunner::class)
class OnboardingTest {

    private fun MainActivityV2.destination() =
        orderNavHost(this).navController.currentDestination?.id

    @Test
    fun thePagesFromTheSettingsEndWithOkWhichOpensOrderingAndAreNotOfferedAgain() {
        val main = signInThroughTheApp<MainActivityV2>()
        waitUntil { main.destination() == R.id.onboardingFeaturesFragment }
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        val button = main.findViewById<Button>(R.id.button)
        // The pager's adapter and the first page's title fill in asynchronously, so both are
        // waited for before any text is read.
        waitUntil { pager.adapter?.itemCount == 2 && main.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
        assertEquals("Plan a trip ahead", main.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(main.getString(R.string.next), button.text.toString())

        button.performClick()
        // The same button moves the pager to the second page, where its label becomes OK.
        waitUntil { pager.currentItem == 1 && button.text.toString() == main.getString(R.string.ok) }
        button.performClick()
        waitUntil { main.destination() == R.id.createOrderFragmentV2 }

        val app = RuntimeEnvironment.getApplication()
        // Restarts the app the way the launcher would, from the package's launch intent; follow
        // hands back the MainActivityV2 that comes up.
        val again = follow<MainActivityV2>(launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        waitUntil { again.destination() == R.id.createOrderFragmentV2 }
    }
}
