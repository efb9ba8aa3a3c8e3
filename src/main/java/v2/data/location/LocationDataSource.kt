/*
 * Declares three location queries, each returned as a Flow: a current fix, the last known fix, and
 * whether the device's location settings are satisfied.
 */
package v2.data.location

import android.location.Location
import kotlinx.coroutines.flow.Flow
import v2.data.location.locationrequest.impl.LocationSettingsRequestFactory

interface LocationDataSource {

    fun getCurrentLocation(): Flow<Location?>

    fun getLastKnownLocation(): Flow<Location?>

    fun isLocationEnabled(): Flow<LocationSettingsRequestFactory.LocationSettingsResult>

}
