/*
 * Builds the request for a single current location fix, asking for fine granularity and
 * high-accuracy priority within a fixed time window.
 */
package v2.data.location.locationrequest.impl

import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.Priority

import v2.data.location.locationrequest.LocationRequestFactory

object CurrentLocationRequestFactory : LocationRequestFactory<CurrentLocationRequest> {
    /**
     * Passed to setDurationMillis, so 10000 gives the current-location request a ten-second
     * window.
     */
    private const val DEFAULT_DURATION_MS = 10000L

    override fun create() =
        CurrentLocationRequest.Builder()
            .setDurationMillis(
                DEFAULT_DURATION_MS
            )
            .setGranularity(Granularity.GRANULARITY_FINE)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .build()
}
