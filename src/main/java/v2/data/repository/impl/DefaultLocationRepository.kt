package v2.data.repository.impl

import android.location.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import v2.data.location.LocationDataSource
import v2.data.location.locationrequest.impl.LocationSettingsRequestFactory
import v2.data.repository.LocationRepository

class DefaultLocationRepository @Inject constructor(
    private val source: LocationDataSource
) : LocationRepository {

    /**
     * Each getter delegates on every read.
     */
    override val currentLocation: Flow<Location>
        get() = source.currentLocation

    override val lastKnownLocation: Flow<Location>
        get() = source.lastKnownLocation

    /**
     * isLocationEnabled() is called again each time this property is read.
     */
    override val locationSettingsResult: Flow<LocationSettingsRequestFactory.LocationSettingsResult>
        get() = source.isLocationEnabled()
}
