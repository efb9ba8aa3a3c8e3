package v2.data.repository

import android.location.Location
import kotlinx.coroutines.flow.Flow
import v2.data.location.locationrequest.impl.LocationSettingsRequestFactory

/**
 * Each property is a stream; collectors receive updates rather than one value.
 */
interface LocationRepository {
    val currentLocation: Flow<Location>

    val lastKnownLocation: Flow<Location>

    val locationSettingsResult: Flow<LocationSettingsRequestFactory.LocationSettingsResult>
}
