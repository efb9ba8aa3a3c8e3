package v2.data.repository

import kotlinx.coroutines.flow.Flow

/**
 * regionId is read and written directly; observeRegionId streams its values.
 */
interface RegionIdRepository {
    var regionId: Int

    fun observeRegionId(): Flow<Int>
}
