/*
 * Declares locale access, where only setLocale suspends and it reports success as a Boolean.
 */
package v2.data.repository

import java.util.Locale

interface LocalizationRepository {

    suspend fun setLocale(locale: Locale): Boolean

    fun getLocale(): Locale

    fun getSupportedLocale(): List<Locale>
}
