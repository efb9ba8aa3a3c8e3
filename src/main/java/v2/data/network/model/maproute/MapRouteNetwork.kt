/*
 * Pairs a Header with RouteData, each defaulting to a newly constructed instance.
 */
package v2.data.network.model.maproute

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header

data class MapRouteNetwork(
  @SerializedName("Header")
  val header: Header = Header(),
  @SerializedName("RouteData")
  val routeData: RouteData = RouteData()
)
