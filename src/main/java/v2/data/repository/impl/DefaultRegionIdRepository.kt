/*
 * Passes reads, writes and observation of the region id straight to the data source, which holds
 * the value; this class keeps no state.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import v2.data.datasource.RegionIdDataSource
import v2.data.repository.RegionIdRepository

class DefaultRegionIdRepository @Inject constructor(private var source: RegionIdDataSource) : RegionIdRepository {
    override fun setRegionId(id: Int) = source.setRegionId(id)
    override fun getRegionId(): Int = source.getRegionId()
    override fun observeRegionId(): Flow<Int> = source.observeRegionId()
}
