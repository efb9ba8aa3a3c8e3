/*
 * Stores, reads and observes the selected region id as an Int, synchronously except for the Flow.
 */
package v2.data.datasource

import kotlinx.coroutines.flow.Flow

interface RegionIdDataSource {
    fun setRegionId(regionId: Int)

    fun getRegionId(): Int

    fun observeRegionId(): Flow<Int>
}
