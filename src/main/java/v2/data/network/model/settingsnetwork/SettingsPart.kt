/*
 * Describes one part of the order form sent by the server: a caption, its items, whether it
 * affects cost, and kind and role codes that default to NONE.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

data class SettingsPart(
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("IsCostAffecting")
    val isCostAffecting: Boolean = false,
    @SerializedName("Items")
    val items: List<Item> = emptyList(),
    @SerializedName("Kind")
    val kind: SettingsPartKind = SettingsPartKind.NONE,
    @SerializedName("Role")
    val role: SettingsPartRole = SettingsPartRole.NONE,
)
