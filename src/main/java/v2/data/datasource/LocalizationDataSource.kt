/*
 * Reads the current and supported locales and stores a new one, with setLocale reporting success
 * as a Boolean.
 */
package v2.data.datasource

import java.util.Locale

interface LocalizationDataSource {
    fun getLocale(): Locale
    fun getSupportedLocale(): List<Locale>
    fun setLocale(locale: Locale): Boolean
}
