/*
 * Latitude and longitude read from JSON; either one may be null.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("Latitude")
    val latitude: Double?,
    @SerializedName("Longitude")
    val longitude: Double?
)
