// Stand-in for the Mapbox Maps SDK's gestures plugin (not served here): the move listeners that
// MapView's drag calls.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapboxMap

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) {
    moveListeners += listener
}

fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) {
    moveListeners -= listener
}
