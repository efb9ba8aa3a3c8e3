package v2.ui.splash

import android.app.Activity
import android.view.View
import com.google.gson.Gson
import java.net.ServerSocket
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import md.letz.client.R
import v2.AppTestRunner
import v2.SharedBackend
import v2.connectToInternet
import v2.data.datasource.impl.UserLocalDataSource
import v2.data.datastore.model.User
import v2.follow
import v2.grantAppPermissions
import v2.ui.dialog.ErrorDialog
import v2.ui.registration.RegistrationActivity
import v2.waitUntil
import v2stub.backend.Backend

/**
 * With a stored session and no backend answering, the splash shows the error dialog; its
 * button checks again, and once a backend answers (one that doesn't know the session) the app
 * goes on to registration. The app of this class is built with client.baseUrl on a closed port.
 */
@RunWith(AppTestRunner::class)
class SplashBackendErrorTest {

    companion object {
        private val port = ServerSocket(0).use { it.localPort }

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtAClosedPort() {
            SharedBackend.backend
            System.setProperty("client.baseUrl", "http://127.0.0.1:$port")
        }

        @JvmStatic
        @AfterClass
        fun pointTheAppBackAtTheSharedBackend() {
            System.setProperty("client.baseUrl", SharedBackend.backend.url)
        }
    }

    @Test
    fun aBackendErrorShowsTheErrorDialogWhoseButtonRetries() {
        grantAppPermissions()
        connectToInternet()
        val app = RuntimeEnvironment.getApplication()
        // The store the app fell back to at its start (no key store here): a session of an earlier run.
        UserLocalDataSource(app.getSharedPreferences("encryptedSharedPreference", 0), Gson())
            .setUser(User("69123456", "a-session", 498, 373))
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        fun dialog() = splash.supportFragmentManager.findFragmentByTag("ErrorDialog") as ErrorDialog?
        waitUntil { dialog()?.view != null }
        val first = dialog()

        val backend = Backend.start(port)
        try {
            first!!.requireView().findViewById<View>(R.id.close).performClick()
            assertTrue(follow<Activity>(splash) is RegistrationActivity)
        } finally {
            backend.stop()
        }
    }
}
