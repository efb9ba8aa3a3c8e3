/*
 * Gson reads a cancel-order reply into this class, and any field missing from the JSON keeps its
 * default: an empty Header or false for NeedReason.
 */
package v2.data.network.model.ordernetwork

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header

data class CancelOrderInfo(
    @SerializedName("Header") val header: Header = Header(),
    @SerializedName("NeedReason") val needReason: Boolean = false,
)
