/*
 * Passes location requests straight through to the location data source and returns its flows
 * unchanged, with no caching and no dispatcher switch.
 */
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
     * Each call returns the data source's flow directly, so whether collection starts fresh or is
     * shared depends on the source.
     */
    override fun getCurrentLocation(): Flow<Location?> = source.getCurrentLocation()

    override fun getLastKnownLocation(): Flow<Location?> = source.getLastKnownLocation()

    /**
     * isLocationEnabled() is called again on each call.
     */
    override fun getLocationSettingsResult(): Flow<LocationSettingsRequestFactory.LocationSettingsResult> =
        source.isLocationEnabled()
}
