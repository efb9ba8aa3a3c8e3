package v2.data.datasource.impl

import javax.inject.Inject
import md.letz.client.R
import v2.data.datasource.ResourcesDataSource

/**
 * Implementation of [ResourcesDataSource] that gets local data from resources
 */
class ResourcesLocalDataSource
@Inject
constructor() : ResourcesDataSource {
    // Maps option names to drawable resource ids and builds a new map on each call. Looking up a
    // key that is not in the map gives null, so callers must handle options that have no icon.
    override fun getOptionIcons(): Map<String, Int> {
        return mapOf(
            "HiddenOrder" to R.drawable.ic_options_hidehistory,
            "NeedConditioner" to R.drawable.ic_options_conditioning,
            "NonSmokingDriver" to R.drawable.ic_options_nosmoke,
            "WithAnimal" to R.drawable.ic_options_animals,
            "Courier" to R.drawable.ic_options_courier,
            "SalonLoad" to R.drawable.ic_options_hidehistory,
            "MeetWithPlate" to R.drawable.ic_options_meet_with_plate
        )
    }

}
