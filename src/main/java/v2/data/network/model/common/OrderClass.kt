/*
 * Transport class with display order and price; isLoading, isSelected and price have no
 * annotation, so they use their Kotlin names as JSON keys.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

data class OrderClass(
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("Type")
    val type: TransportClassType,
    val isLoading: Boolean,
    val isSelected: Boolean,
    val price: String
)
