/*
 * Gson model that maps the capitalized JSON keys Caption and Identity onto two strings.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("Identity")
    val identity: String = "",
)
