/*
 * Base activity that sets edge-to-edge system bars, applies the stored app locale and ties a
 * connectivity monitor to the visible lifecycle. The monitor is registered in onStart and
 * unregistered in onStop, so it is active only between those two calls. The locale is checked
 * again on every start.
 */
package v2.ui.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import v2.data.repository.LocalizationRepository
import v2.util.MonitorConnectivityStatus

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var localizationRepository: LocalizationRepository

    @Inject
    lateinit var monitor: MonitorConnectivityStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transparent style is applied before super.onCreate, so it is in place before
        // subclasses set their content.
        setSystemBarTransparent()
        super.onCreate(savedInstanceState)
    }

    override fun onStop() {
        monitor.unregister()
        super.onStop()
    }

    /**
     * Gives a black status bar. The navigation bar stays white here and in the transparent style.
     */
    fun setSystemBarDark() {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.BLACK),
            navigationBarStyle = SystemBarStyle.light(
                Color.WHITE, Color.WHITE
            )
        )
    }

    fun setSystemBarTransparent() {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.WHITE, Color.WHITE)
        )
    }

    override fun onStart() {
        setAppLocalization()
        monitor.register()
        super.onStart()
    }

    private fun setAppLocalization() {
        // The locale is changed only on API 33 and above; on older versions nothing happens. Only
        // languages are compared: a stored "ro" under a system "en" triggers the change, but a
        // stored en-US under a system en-GB does not, because both are "en".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val currentLocale = localizationRepository.getLocale()
            val defaultSystem = Locale.getDefault().language
            if (defaultSystem != currentLocale.language) {
                try {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(currentLocale))
                } catch (e: NoSuchMethodException) {
                    // The failure is only logged, and the activity keeps its current locale.
                    Firebase.crashlytics.log("Changing locale exception: Locale: $currentLocale, error message: " + e.message)
                }
            }
        }
    }
}
