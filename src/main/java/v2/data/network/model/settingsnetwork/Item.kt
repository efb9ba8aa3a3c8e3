/*
 * Describes one entry by its caption, its stored value and whether it is the default.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("IsDefault")
    val isDefault: Boolean = false,
    @SerializedName("Value")
    val value: String = ""
)
