/*
 * Gson reads the reply to an order request into this class; Header and OrderIds fall back to an
 * empty Header and an empty list when absent.
 */
package v2.data.network.model.ordernetwork

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header

data class OrderNetworkInfo(
    @SerializedName("Header") val header: Header = Header(),
    @SerializedName("OrderIds") val orderIds: List<String> = listOf(),
)
