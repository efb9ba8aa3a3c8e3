/*
 * Latitude and longitude with an integer accuracy defaulting to 0, used as a geocoding request's
 * QueryPosition.
 */
package v2.data.network.model.geocodingconfig

import com.google.gson.annotations.SerializedName

data class QueryPosition(
        @SerializedName("Accuracy") val accuracy: Int = 0,
        @SerializedName("Latitude") val latitude: Double,
        @SerializedName("Longitude") val longitude: Double,
)
