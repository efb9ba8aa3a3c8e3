/*
 * Returns a last-known-location request built entirely from builder defaults, so no options are
 * set here.
 */
package v2.data.location.locationrequest.impl

import com.google.android.gms.location.LastLocationRequest

import v2.data.location.locationrequest.LocationRequestFactory

object LastLocationRequestFactory : LocationRequestFactory<LastLocationRequest> {
    override fun create(): LastLocationRequest = LastLocationRequest.Builder().build()
}
