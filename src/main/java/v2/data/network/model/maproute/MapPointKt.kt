/*
 * Converts a MapPoint to a Mapbox Point, passing longitude before latitude.
 */
@file:JvmName("MapPointKt")

package v2.data.network.model.maproute

import com.mapbox.geojson.Point

fun MapPoint.toPoint(): Point {
  return Point.fromLngLat(longitude, latitude)
}
