/*
 * Gson model of one part of an order-history pattern, with each property bound to its PascalCase
 * JSON key through SerializedName.
 */
package v2.data.network.model.orderhistorydetails

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; keys missing
 * from the JSON keep these defaults.
 */
data class Part(
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("DisplayOrder")
    val displayOrder: Int = 0,
    @SerializedName("IsBasic")
    val isBasic: Boolean = false,
    @SerializedName("IsCostAffecting")
    val isCostAffecting: Boolean = false,
    @SerializedName("IsSpecial")
    val isSpecial: Boolean = false,
    @SerializedName("Items")
    val items: List<Item> = listOf(),
    @SerializedName("Kind")
    val kind: Int = 0,
    @SerializedName("LayoutAnchor")
    val layoutAnchor: Int = 0,
    @SerializedName("Role")
    val role: Int = 0,
    @SerializedName("Unit")
    val unit: String = ""
)
