package v2.ui.createorder

import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import v2.data.location.locationrequest.impl.LocationSettingsRequestFactory
import v2.ui.MainActivityV2

/**
 * The dialog result is delivered to the activity with request code 1, not to the fragment.
 */
class ResolutionResultCollector(
    private val scope: CoroutineScope,
    private val fragment: CreateOrderFragmentV2
) : FlowCollector<LocationSettingsRequestFactory.LocationSettingsResult> {

    /**
     * Only a resolvable exception shows the dialog; success and other errors are dropped, and the
     * catch also swallows a detached-fragment failure.
     */
    override suspend fun emit(value: LocationSettingsRequestFactory.LocationSettingsResult) {
        value.exception?.let { e ->
            if (e is ResolvableApiException) {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                try {
                    // Show the dialog by calling startResolutionForResult().
                    e.startResolutionForResult(
                        fragment.requireActivity(),
                        MainActivityV2.REQUEST_CODE
                    )

                } catch (ignored: Throwable) {
                    // Ignore the error.
                }
            }
        }
    }
}
