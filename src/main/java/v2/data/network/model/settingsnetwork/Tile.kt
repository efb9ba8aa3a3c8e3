/*
 * Gson fills these tile settings from PascalCase JSON keys.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

data class Tile(
    @SerializedName("Type")
    val type: Int = 0,
    @SerializedName("UrlPattern")
    val urlPattern: Any = Any(),
    @SerializedName("UrlStyle")
    val urlStyle: String = ""
)
