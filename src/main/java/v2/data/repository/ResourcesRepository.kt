package v2.data.repository

/**
 * Maps option keys to Int values for option icons.
 */
interface ResourcesRepository {

    val optionIcons: Map<String, Int>
}
