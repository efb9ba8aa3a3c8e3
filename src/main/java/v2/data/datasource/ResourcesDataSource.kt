/*
 * Provides a map from String keys to Int option icon values.
 */
package v2.data.datasource

interface ResourcesDataSource {
    fun getOptionIcons(): Map<String, Int>
}
