package v2.data.repository

import kotlinx.coroutines.flow.Flow

/**
 * The region id is read and written directly; observeRegionId streams its values.
 */
interface RegionIdRepository {
    fun setRegionId(id: Int)

    fun getRegionId(): Int

    fun observeRegionId(): Flow<Int>
}
