/*
 * Declares a synchronous lookup that maps String option keys to Int icons.
 */
package v2.data.repository

interface ResourcesRepository {

    fun getOptionIcons(): Map<String, Int>
}
