/*
 * Parcelable Gson model of a role and a string value; both have defaults, so Kotlin generates a
 * no-arg constructor and fields missing from the JSON keep those defaults.
 */
package v2.data.network.model.ordercostconfig

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import v2.data.network.model.settingsnetwork.SettingsPartRole

@Parcelize
data class Select(
    @SerializedName("Role")
    val role: SettingsPartRole = SettingsPartRole.NONE,
    @SerializedName("Value")
    val value: String = ""
) : Parcelable
