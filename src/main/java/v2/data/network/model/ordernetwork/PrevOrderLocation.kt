/*
 * Gson model of a latitude/longitude pair; a missing field defaults to 0.0.
 */
package v2.data.network.model.ordernetwork

import com.google.gson.annotations.SerializedName

data class PrevOrderLocation(
  @SerializedName("Latitude") val latitude: Double = 0.0,
  @SerializedName("Longitude") val longitude: Double = 0.0,
)
