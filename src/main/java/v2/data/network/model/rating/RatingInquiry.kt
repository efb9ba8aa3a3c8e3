/*
 * Describes a rating prompt: a header, a caption, the selectable reasons and a minimum-rating
 * value tied to mandatory reasons.
 */
package v2.data.network.model.rating

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header

/**
 * Defaults make missing keys an empty caption and reasons list.
 */
data class RatingInquiry(
    @SerializedName("Header")
    val header: Header = Header(),
    @SerializedName("Caption")
    val caption: String = "",
    @SerializedName("MinRatingForMandatoryReason")
    val minRatingForMandatoryReason: Int = 0,
    @SerializedName("Reasons")
    val reasons: List<Reason> = listOf()
)
