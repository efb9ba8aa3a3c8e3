/*
 * Gson model of the server's UTC time and UTC offset, both read as Int and 0 when absent.
 */
package v2.data.network.model.orderhistorydetails

import com.google.gson.annotations.SerializedName

data class ServerTime(
    @SerializedName("UtcOffset")
    val utcOffset: Int = 0,
    @SerializedName("UtcTime")
    val utcTime: Int = 0
)
