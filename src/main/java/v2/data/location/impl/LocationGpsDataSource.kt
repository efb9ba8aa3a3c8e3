/*
 * Serves location data from Google Play services, using the fused provider for fixes and the
 * settings client for the settings check, each wrapped in a callbackFlow that emits at most one
 * value and then closes. Every flow first checks location permissions and, without them, closes
 * with no emission. Each current-location call gets a fresh cancellation token source, which is
 * cancelled when that flow ends.
 */
package v2.data.location.impl

import android.content.Context
import android.location.Location
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import v2.data.location.LocationDataSource
import v2.data.location.locationrequest.impl.LocationSettingsRequestFactory
import v2.ui.map.isLocationPermissionsGranted

internal class LocationGpsDataSource(
    private val context: Context,
    private val currentLocationRequest: CurrentLocationRequest,
    private val lastLocationRequest: LastLocationRequest,
    private val locationSettingsRequest: LocationSettingsRequest
) : LocationDataSource {

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    // Every access creates a new token source.
    private val cancellationTokenSource: CancellationTokenSource
        get() = CancellationTokenSource()

    override fun getCurrentLocation(): Flow<Location?> {
        // Read once into a local, because the getter builds a new source on every access; the same
        // source must supply both the request token and the one asFlow cancels.
        val tokenSource = cancellationTokenSource
        return fusedLocationClient
            .getCurrentLocation(currentLocationRequest, tokenSource.token)
            .asFlow(tokenSource)
    }

    /**
     * No token source is passed here, so ending the flow cancels nothing.
     */
    override fun getLastKnownLocation() = fusedLocationClient
        .getLastLocation(lastLocationRequest)
        .asFlow()

    override fun isLocationEnabled(): Flow<LocationSettingsRequestFactory.LocationSettingsResult> =
        callbackFlow {
            // Without permissions the flow completes empty rather than emitting a false result.
            if (context.isLocationPermissionsGranted()) {
                settingsClient.checkLocationSettings(locationSettingsRequest)
                    .addOnSuccessListener {
                        trySendBlocking(LocationSettingsRequestFactory.LocationSettingsResult(true))
                        // Closing after the single emission ends the flow, so collectors receive
                        // exactly one result.
                        close()
                    }
                    .addOnFailureListener { exception ->
                        trySendBlocking(
                            LocationSettingsRequestFactory.LocationSettingsResult(
                                false,
                                exception
                            )
                        )
                        close()
                    }
            } else {
                close()
            }
            // Suspends until close() is called; nothing needs releasing here, since the settings
            // task carries no token.
            awaitClose {}
        }

    // Emits the task's result once and closes; cancels the given token source when the flow ends.
    private fun Task<Location>.asFlow(source: CancellationTokenSource? = null): Flow<Location?> =
        callbackFlow {
            if (context.isLocationPermissionsGranted()) {
                addOnSuccessListener {
                    trySendBlocking(it)
                    close()
                }
                // A failed task closes without a cause, so collectors see an empty flow rather
                // than null or an exception.
                addOnFailureListener {
                    close()
                }
            } else {
                close()
            }
            awaitClose { source?.cancel() }
        }

}
