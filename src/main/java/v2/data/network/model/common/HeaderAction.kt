/*
 * Lists the actions a response header can request; Gson matches each value by its @SerializedName
 * string, so "1100" becomes VERIFY_LOGIN.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

enum class HeaderAction(val code: Int) {
    @SerializedName("0")
    NONE(code = 0),
    @SerializedName("1000")
    LOGIN(code = 1000),
    @SerializedName("1100")
    VERIFY_LOGIN(code = 1100),
    @SerializedName("9000")
    OPEN_URL_IN_BROWSER(code = 9000)
}
