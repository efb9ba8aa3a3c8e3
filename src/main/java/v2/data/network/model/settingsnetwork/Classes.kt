/*
 * Pairs a list of Classe entries with a default type, each under a capitalized JSON key.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Classe

data class Classes(
    @SerializedName("Classes")
    val classes: List<Classe> = listOf(),
    @SerializedName("DefaultType")
    val defaultType: Int = 0
)
