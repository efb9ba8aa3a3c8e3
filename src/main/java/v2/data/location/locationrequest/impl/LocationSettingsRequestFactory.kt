/*
 * Wraps one periodic high-accuracy location request in a LocationSettingsRequest, the input the
 * Play services settings check takes. The nested data class pairs whether location is enabled with
 * an optional exception.
 */
package v2.data.location.locationrequest.impl

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

import v2.data.location.locationrequest.LocationRequestFactory

object LocationSettingsRequestFactory : LocationRequestFactory<LocationSettingsRequest> {
    private const val DEFAULT_INTERVAL_MS = 10000L
    private const val DEFAULT_FASTEST_INTERVAL_MS = 5000L

    /**
     * Built once when the object initializes and shared by every create() call. It asks for
     * updates every 10 s, but no faster than every 5 s.
     */
    private val locationRequest: LocationRequest = LocationRequest.create()
        .setInterval(DEFAULT_INTERVAL_MS)
        .setFastestInterval(DEFAULT_FASTEST_INTERVAL_MS)
        .setPriority(Priority.PRIORITY_HIGH_ACCURACY)

    /**
     * Each call returns a new settings request holding the same shared locationRequest.
     */
    override fun create(): LocationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

    data class LocationSettingsResult(
        val isLocationEnabled: Boolean,
        val exception: Exception? = null
    )
}
