/*
 * Groups result items under a caption and a GeoKind; in toAddresses the kind decides whether an
 * item keeps its note.
 */
package v2.data.network.model.goecodingnetwork

import com.google.gson.annotations.SerializedName

data class ResultSet(
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("IsBestMatch")
    val isBestMatch: Boolean = false,
    @SerializedName("Items")
    val items: List<Item> = emptyList(),
    @SerializedName("Kind")
    val kind: GeoKind = GeoKind.NONE
)
