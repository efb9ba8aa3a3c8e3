/*
 * Checks where the app lands at start. One test runs under a German device locale and reads back
 * the stored language tag and the app-wide locale. The other two build the package's launcher
 * intent, pass it through launch and follow, and check the type of the activity that comes back,
 * first without a sign-in and then after signInThroughTheApp.
 */
package v2.ui.splash

import android.app.Activity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import v2.AppTestRunner
import v2.connectToInternet
import v2.follow
import v2.grantAppPermissions
import v2.launch
import v2.signInThroughTheApp
import v2.ui.MainActivityV2
import v2.ui.registration.RegistrationActivity

/** The app starts in its stored language; the launcher checks the stored session and opens registration or the main screen. */
@RunWith(AppTestRunner::class)
class SplashRoutingTest {

    private fun startTheApp(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The intent comes from the package manager's launcher entry for this package, so the test
        // starts whichever activity the manifest declares as the launcher; the !! fails the test
        // if none is declared.
        return follow(launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
    }

    /**
     * The "de" qualifier gives the test a German device locale, and the test expects the stored
     * tag and the app locale to be "en".
     */
    @Test
    @Config(qualifiers = "de")
    fun aSystemLanguageTheAppDoesNotServeIsStoredAsEnglishAndTheAppSwitchesToIt() {
        try {
            val stored = RuntimeEnvironment.getApplication().getSharedPreferences("simpleSharedPreference", 0)
            assertEquals("en", stored.getString("languageTag", null))
            assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        } finally {
            // The app-wide locales are reset to an empty list so the English locale the app
            // applied does not carry over into later tests in the same process.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }

    @Test
    fun withoutAStoredSessionTheAppOpensRegistration() {
        grantAppPermissions()
        connectToInternet()
        assertTrue(startTheApp() is RegistrationActivity)
    }

    @Test
    fun aStoredSessionThatTheBackendAcceptsOpensTheMainScreen() {
        // Signing in first leaves a stored session behind, so the second launch takes the branch
        // that opens the main screen.
        signInThroughTheApp<Activity>()
        assertTrue(startTheApp() is MainActivityV2)
    }
}
