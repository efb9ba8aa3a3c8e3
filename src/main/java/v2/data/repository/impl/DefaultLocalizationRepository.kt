/*
 * Hands locale lookups to the localization data source, reading the supported list once and
 * running only setLocale on the IO dispatcher.
 */
package v2.data.repository.impl

import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.LocalizationDataSource
import v2.data.repository.LocalizationRepository

class DefaultLocalizationRepository @Inject constructor(
    private val localizationDataSource: LocalizationDataSource,
    private val dispatchers: Dispatchers
) : LocalizationRepository {

    /**
     * This list is read once when the repository is built, so later changes in the data source's
     * list do not show in getSupportedLocale.
     */
    private val supportedLocale: List<Locale> = localizationDataSource.getSupportedLocale()

    override fun getSupportedLocale(): List<Locale> = supportedLocale

    override fun getLocale(): Locale = localizationDataSource.getLocale()

    override suspend fun setLocale(locale: Locale): Boolean = withContext(dispatchers.io) {
       localizationDataSource.setLocale(locale)
    }
}
