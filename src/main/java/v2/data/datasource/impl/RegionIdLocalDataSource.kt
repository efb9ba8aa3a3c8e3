/*
 * Keeps the selected region id in memory only, so it goes back to 1 when the process restarts.
 * Writes go through setRegionId, reads through getRegionId, and observers get a read-only
 * StateFlow of the same state.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import v2.data.datasource.RegionIdDataSource

/**
 * Implementation of [RegionIdDataSource] that keeps region id setting in memory
 * using [StateFlow]
 */
class RegionIdLocalDataSource @Inject constructor() : RegionIdDataSource {
    private val regionIdFlow = MutableStateFlow(DEFAULT_VALUE)

    /**
     * Negative ids are ignored without any signal and zero is accepted, so setRegionId(-3) leaves
     * the current value. Because StateFlow ignores an equal value, setting the current id again
     * sends nothing to observers.
     */
    override fun setRegionId(id: Int) {
        if (id >= ZERO) regionIdFlow.update { id }
    }

    override fun getRegionId(): Int {
        return regionIdFlow.value
    }

    override fun observeRegionId(): StateFlow<Int> {
        return regionIdFlow.asStateFlow()
    }

    companion object {
        private const val DEFAULT_VALUE = 1
        private const val ZERO = 0
    }
}
