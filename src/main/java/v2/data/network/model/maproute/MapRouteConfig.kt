/*
 * Groups a region id, culture, session and a list of Location values, and Gson maps the session
 * field to the key SessionId.
 */
package v2.data.network.model.maproute

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Location

data class MapRouteConfig(
  @SerializedName("RegionId")
  val regionId: Int,
  @SerializedName("Culture")
  val culture: String,
  @SerializedName("SessionId")
  val session: String,
  @SerializedName("Locations")
  val locations: List<Location>
)
