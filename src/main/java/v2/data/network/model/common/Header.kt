/*
 * Response header with an action, a message and a status; when built without arguments they are
 * NONE, empty and NONE.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("Action")
    val action: HeaderAction = HeaderAction.NONE,
    @SerializedName("Msg")
    val msg: String = "",
    @SerializedName("Status")
    val status: HeaderStatus = HeaderStatus.NONE
)
