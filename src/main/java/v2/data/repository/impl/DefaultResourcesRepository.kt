/*
 * Returns the option icon map from the resources data source unchanged, with no caching.
 */
package v2.data.repository.impl

import javax.inject.Inject
import v2.data.datasource.ResourcesDataSource
import v2.data.repository.ResourcesRepository

class DefaultResourcesRepository @Inject constructor(private val dataSource: ResourcesDataSource) : ResourcesRepository{
    override fun getOptionIcons(): Map<String, Int> = dataSource.getOptionIcons()
}
