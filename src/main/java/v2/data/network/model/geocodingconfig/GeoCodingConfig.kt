/*
 * Gson-serialized geocoding request in which order, query position and data payload are nullable
 * and default to null. Only culture, regionId and sessionId have no default, so every caller must
 * supply them.
 */
package v2.data.network.model.geocodingconfig

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.OrderNetwork
import v2.data.network.model.goecodingnetwork.Data

data class GeoCodingConfig(
    @SerializedName("Order") val orderNetwork: OrderNetwork? = null,
    @SerializedName("Culture") val culture: String,
    @SerializedName("IgnoreCache") val ignoreCache: Boolean = true,
    @SerializedName("InverseMode") val inverseMode: Boolean = false,
    @SerializedName("QueryPosition") val queryPosition: QueryPosition? = null,
    @SerializedName("QueryWayPointNumber") val queryWayPointNumber: Int = 1,
    @SerializedName("RegionId") val regionId: Int,
    @SerializedName("SessionId") val sessionId: String,
    @SerializedName("Data") val data: Data? = null
)
