/*
 * Models the whole settings response: a header that isSuccessful checks, menu entries, order-form
 * parts and the Settings block, each defaulting to empty values.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

import v2.data.network.model.common.Header

data class SettingsNetwork(
    @SerializedName("Header")
    val header: Header = Header(),
    @SerializedName("Menu")
    val menu: List<Menu> = emptyList(),
    @SerializedName("Parts")
    val settingsParts: List<SettingsPart> = emptyList(),
    @SerializedName("Settings")
    val settings: Settings = Settings(),
)
