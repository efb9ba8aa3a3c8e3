package v2.data.repository

import android.location.Location
import kotlinx.coroutines.flow.Flow
import v2.data.location.locationrequest.impl.LocationSettingsRequestFactory

/**
 * Each member is a stream; collectors receive updates rather than one value.
 */
interface LocationRepository {
    fun getCurrentLocation(): Flow<Location?>

    fun getLastKnownLocation(): Flow<Location?>

    fun getLocationSettingsResult(): Flow<LocationSettingsRequestFactory.LocationSettingsResult>
}
