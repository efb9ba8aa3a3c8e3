/*
 * Links map drags to the order screen. A drag start cancels any pending delayed job and moves the
 * motion layout to its end state. A drag end marks the map as touched and schedules a new delayed
 * MapMoveEndAction, keeping the Job in delayJob.
 */
package v2.ui.createorder

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.plugin.gestures.OnMoveListener
import v2.util.cancelIfActive

class CreateOrderMoveListener(private val fragment: CreateOrderFragmentV2) :
    OnMoveListener {
    override fun onMoveBegin(detector: MoveGestureDetector) {
        // Cancelling first stops an earlier move-end action from firing mid-drag.
        fragment.delayJob?.cancelIfActive()
        fragment.binding.motion.transitionToEnd()
    }

    override fun onMove(detector: MoveGestureDetector): Boolean = false

    override fun onMoveEnd(detector: MoveGestureDetector) {

        fragment.viewModel.isMapTouched = true
        // The fragment's own launchWithDelay, with its default delay
        fragment.delayJob = with(fragment) {
            fragment.launchWithDelay(block = MapMoveEndAction(fragment))
        }
    }
}
