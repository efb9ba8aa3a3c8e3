/*
 * Holds a list of Path entries, which defaults to an empty list.
 */
package v2.data.network.model.maproute

import com.google.gson.annotations.SerializedName

data class RouteData(
  @SerializedName("Paths")
  val paths: List<Path> = emptyList()
)
