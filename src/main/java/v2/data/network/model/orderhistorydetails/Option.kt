/*
 * Gson reads the JSON key "Mode" into mode, which stays 0 when the key is absent.
 */
package v2.data.network.model.orderhistorydetails

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("Mode")
    val mode: Int = 0
)
