/*
 * Request body carrying a text query, session id, region id, culture and waypoint number; Gson
 * writes each property under its SerializedName key.
 */
package v2.data.network.model.geocodingconfig

import com.google.gson.annotations.SerializedName

data class DirectGeocodingConfig(
        @SerializedName("Culture") val culture: String,
        @SerializedName("SessionId") val sessionId: String,
        @SerializedName("RegionId") val regionId: Int,
        @SerializedName("QueryWayPointNumber") val queryWayPointNumber: Int,
        @SerializedName("QueryText") val queryText: String,
)
