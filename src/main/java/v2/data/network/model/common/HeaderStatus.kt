/*
 * Response status codes; Gson maps "10" to SUCCESS, "20" to FAIL and "30" to ERROR.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

enum class HeaderStatus(val code: Int) {
    @SerializedName("0")
    NONE(code = 0),
    @SerializedName("10")
    SUCCESS(code = 10),
    @SerializedName("20")
    FAIL(code = 20),
    @SerializedName("30")
    ERROR(code = 30)
}
