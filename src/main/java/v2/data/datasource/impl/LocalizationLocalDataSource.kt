package v2.data.datasource.impl

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Locale
import v2.data.datasource.LocalizationDataSource

/**
 * Implementation of [LocalizationDataSource] that store locale setting on shared preference
 * using [SharedPreferences]
 */
class LocalizationLocalDataSource(
    private val preferences: SharedPreferences
) : LocalizationDataSource {
    /**
     * getSupportedLocale returns this same list instance, in this order.
     */
    private val supportedLocale: List<Locale> = listOf(
        Locale("en"),
        Locale("ru"),
        Locale("ro"),
        Locale("uk")
    )

    /**
     * On first read the default language is stored, so later reads keep returning it even if the
     * system locale changes.
     */
    override fun getLocale(): Locale {
        val language: String? = preferences.getString(LANGUAGE_TAG, null)
        return if (language == null) {
            // If language tag doesn't exist on preferences, put default one and return it
            preferences.edit {
                putString(LANGUAGE_TAG, getDefaultLocale().language)
            }
            getDefaultLocale()
        } else {
            // creating locale by its string representation in form 'en', e.g. from language tag 'en'
            Locale(language)
        }
    }

    /**
     * commit() is used instead of apply() so the result reports whether the write reached disk; it
     * blocks the calling thread while writing.
     */
    override fun setLocale(locale: Locale): Boolean {
        // storing locale tag with commit mode to ensure that operation was performed successfully
        val editor = preferences.edit()
        editor.putString(LANGUAGE_TAG, locale.toLanguageTag())
        return editor.commit()
    }

    override fun getSupportedLocale(): List<Locale> {
        return supportedLocale
    }

    private fun getDefaultLocale(): Locale {
        // The system language counts as supported only if it equals one of en, ru, ro or uk;
        // otherwise English is used. Example: system "fr" gives "en".
        val contains = getSupportedLocale().map{ it.toLanguageTag() }.contains(Locale.getDefault().language)
        return if (contains) {
            Locale.getDefault()
        } else {
            Locale(DEFAULT_LANGUAGE_TAG)
        }
    }

    companion object {
        /** Key of [Locale] value in [SharedPreferences] */
        private const val LANGUAGE_TAG = "languageTag"

        /**
         * [Locale] initial value tag that is set when user run app first time
         * (If there is no default [Locale] setting value on [SharedPreferences])
         */
        private const val DEFAULT_LANGUAGE_TAG = "en"
    }
}
