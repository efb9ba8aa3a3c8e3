/*
 * Turns a metre distance into a Mapbox zoom level for the device's screen width, and adds helpers
 * that make a Point from a Location and check location permissions.
 */
package v2.ui.map

import android.content.res.Resources
import v2.util.toDp
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Point

object MapHelper {

    private const val DEFAULT_TILE_SIZE_PX = 256
    private const val EQUATOR_LENGTH_METERS = 40075004.0

    // Halves the metres-per-pixel resolution until the screen width fits within the given distance.
    fun calculateZoomLevel(meters: Int): Double {
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels
        // Starts at level 1, where one 256 px tile covers the equator. Each halving adds one
        // level, so a distance that already fits returns 1.0.
        var z = 1.0
        var tempZoom = EQUATOR_LENGTH_METERS / DEFAULT_TILE_SIZE_PX
        while (tempZoom.toDp * displayWidth > meters) {
            tempZoom /= 2
            z++
        }
        return z
    }

}

/**
 * Point.fromLngLat takes longitude first.
 */
val Location.point : Point get() = Point.fromLngLat(
    this.longitude,
    this.latitude
)

val locationPermissionList = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
/**
 * Returns true only when both fine and coarse location are granted, and stops at the first one
 * denied.
 */
fun Context.isLocationPermissionsGranted(): Boolean {
    for (permission in locationPermissionList) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}
