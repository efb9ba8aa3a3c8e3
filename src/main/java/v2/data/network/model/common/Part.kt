/*
 * Gson model for a token/value pair; both strings default to empty.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

data class Part(
    @SerializedName("Token") val token: String = "",
    @SerializedName("Value") val value: String = ""
)
