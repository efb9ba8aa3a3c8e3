/*
 * JSON model of a class with a name, description, display order and numeric type, which
 * toClassItem turns into a ClassItem.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

data class Classe(
    @SerializedName("Description")
    val description: String? = "",
    @SerializedName("DisplayOrder")
    val displayOrder: Int = 0,
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("Type")
    val type: Int
)
