/*
 * One selectable rating reason, whose JSON key Identity is stored in the Kotlin property id.
 */
package v2.data.network.model.rating

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("Identity")
    val id: Int = 0,
    @SerializedName("Values")
    val values: String = ""
)
