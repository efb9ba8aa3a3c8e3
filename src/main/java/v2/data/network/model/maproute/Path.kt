/*
 * Holds a distance, a list of MapPoint values and a time, all zero or empty by default.
 */
package v2.data.network.model.maproute

import com.google.gson.annotations.SerializedName

data class Path(
  @SerializedName("Distance")
  val distance: Double = 0.0,
  @SerializedName("Points")
  val points: List<MapPoint> = emptyList(),
  @SerializedName("Time")
  val time: Long = 0L
)
