/*
 * Top-level geocoding response holding the request data, a status Header and result sets grouped
 * by kind; fields absent from the JSON keep their defaults.
 */
package v2.data.network.model.goecodingnetwork

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header

data class GeoCodingNetwork(
    @SerializedName("Data")
    val data: Data = Data(),
    @SerializedName("Header")
    val header: Header = Header(),
    @SerializedName("ResultSets")
    val resultSets: List<ResultSet> = emptyList()
)
