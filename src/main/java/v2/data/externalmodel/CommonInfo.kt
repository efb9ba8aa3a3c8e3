/*
 * Wraps a Header, which Gson maps to and from the JSON name Header.
 */
package v2.data.externalmodel

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header

data class CommonInfo(
    @SerializedName("Header") val header: Header = Header()
)
