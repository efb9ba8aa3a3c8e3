/*
 * Holds a latitude and longitude pair under capitalized JSON keys, each defaulting to 0.0.
 */
package v2.data.network.model.maproute

import com.google.gson.annotations.SerializedName

data class MapPoint(
  @SerializedName("Latitude")
  val latitude: Double = 0.0,
  @SerializedName("Longitude")
  val longitude: Double = 0.0
)
