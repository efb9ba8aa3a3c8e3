/*
 * Answers whether promotions are active for the current region, fetching the setting at most once
 * per successful result and caching it. The mutex makes concurrent callers wait, so only one
 * request is in flight. A null cache means the value is unknown, and the next call tries again.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import v2.coroutines.Dispatchers
import v2.data.datasource.PromoSettingsDataSource
import v2.data.repository.PromoSettingsRepository
import v2.data.repository.RegionIdRepository

class DefaultPromoSettingsRepository @Inject constructor(
    private val promoSettingsDataSource: PromoSettingsDataSource,
    private val regionIdRepository: RegionIdRepository,
    private val dispatchers: Dispatchers,
) : PromoSettingsRepository {

    private val mutex = Mutex()
    private var isPromoEnabled: Boolean? = null

    override suspend fun isPromoEnabled(): Boolean = withContext(dispatchers.io) {
        mutex.withLock {
            if (isPromoEnabled == null) {
                // Any failure in the region lookup or request becomes null instead of propagating.
                val response = runCatching {
                    promoSettingsDataSource.getPromoSettings(regionIdRepository.getRegionId())
                }.getOrNull()
                // A missing body or isActive leaves the cache null, so it is retried.
                isPromoEnabled = response?.body()?.isActive
            }

            // An unknown value reads as false.
            return@withContext isPromoEnabled == true
        }
    }
}
