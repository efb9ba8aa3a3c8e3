/*
 * Describes a menu entry by name and description, with string identities for its action and image.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

data class Menu(
    @SerializedName("ActionIdentity")
    val actionIdentity: String = "",
    @SerializedName("Description")
    val description: String = "",
    @SerializedName("ImageIdentity")
    val imageIdentity: String = "",
    @SerializedName("Name")
    val name: String = ""
)
