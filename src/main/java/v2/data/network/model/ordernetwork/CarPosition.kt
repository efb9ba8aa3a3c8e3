/*
 * Gson reads a car's coordinates into this class, and a missing field stays 0.0 rather than null.
 */
package v2.data.network.model.ordernetwork

import com.google.gson.annotations.SerializedName

data class CarPosition(
    @SerializedName("Latitude") val latitude: Double = 0.0,
    @SerializedName("Longitude") val longitude: Double = 0.0,
)
