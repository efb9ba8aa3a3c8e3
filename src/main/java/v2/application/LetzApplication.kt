/*
 * Initialises the app at process start: onCreate first applies the locale from
 * LocalizationRepository, then starts a background settings fetch that sets
 * ChristmasTheme.enabled.
 */
package v2.application

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import v2.data.repository.LocalizationRepository
import v2.data.repository.SettingsRepository
import v2.util.ChristmasTheme
import v2.util.LocalizationHelper

@HiltAndroidApp
class LetzApplication : Hilt_LetzApplication() {

    override fun onCreate() {
        // Must stay first, because the Hilt base class injects the lateinit repositories here and
        // reading them earlier throws.
        super.onCreate()
        setAppLocalization()
        initChristmasTheme()
    }

    private fun initChristmasTheme() {
        CoroutineScope(Dispatchers.IO).launch {
            // Any failure becomes null, and the comparison with true below turns a null response
            // or a missing flag into false.
            val response = runCatching {
                settingsRepository.getSettings()
            }.getOrNull()
            ChristmasTheme.enabled = response?.settings?.enableNewYearFeature == true
        }
    }

    private fun setAppLocalization() {
        val supportedLocale = localizationRepository.getLocale()
        LocalizationHelper.initialize(supportedLocale.language)
        // Changes the application locales only when the default language differs from the stored
        // one.
        if (Locale.getDefault().language != supportedLocale.language) {
            val newLocale = LocaleListCompat.create(supportedLocale)
            AppCompatDelegate.setApplicationLocales(newLocale)
        }
    }

    @Inject
    lateinit var localizationRepository: LocalizationRepository
    @Inject
    lateinit var settingsRepository: SettingsRepository
}
