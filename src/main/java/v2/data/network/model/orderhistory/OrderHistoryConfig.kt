/*
 * Holds the request settings for fetching order history, which Gson maps to capitalized JSON keys;
 * by default Gson leaves out fields that are null.
 */
package v2.data.network.model.orderhistory

import com.google.gson.annotations.SerializedName

data class OrderHistoryConfig(
    @SerializedName("SimpleMode")
    val simpleMode: Boolean? = true,
    @SerializedName("Culture")
    val culture: String,
    @SerializedName("SessionId")
    val sessionId: String,
    @SerializedName("Action")
    val action: String? = null,
    @SerializedName("PageNumber")
    val pageNumber: Int? = null,
    @SerializedName("PageSize")
    val pageSize: Int? = null
)
