package v2.ui.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Point

/**
 * Mapbox points take longitude before latitude.
 */
val Location.point : Point get() = Point.fromLngLat(
    this.longitude,
    this.latitude
)

val locationPermissionList = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
/**
 * True only when both fine and coarse are granted; a coarse-only grant returns false.
 */
fun Context.isLocationPermissionsGranted(): Boolean {
    for (permission in locationPermissionList) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}
