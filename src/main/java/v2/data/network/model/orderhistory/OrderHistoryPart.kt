/*
 * Gson model of one order-history part, mapped from capitalized JSON keys.
 */
package v2.data.network.model.orderhistory

import com.google.gson.annotations.SerializedName
import v2.data.network.model.settingsnetwork.SettingsPartRole

/**
 * Every parameter has a default, so absent JSON keys keep these values.
 */
data class OrderHistoryPart(
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("DisplayOrder")
    val displayOrder: Int = 0,
    @SerializedName("Kind")
    val kind: Int = 0,
    @SerializedName("Role")
    val role: SettingsPartRole = SettingsPartRole.NONE,
    @SerializedName("Unit")
    val unit: String = ""
)
