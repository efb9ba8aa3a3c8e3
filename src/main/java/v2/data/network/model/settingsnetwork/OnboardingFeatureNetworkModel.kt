/*
 * Gson-bound shape of one onboarding feature as the settings response sends it; each property is
 * read from the capitalised JSON key in its annotation.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

/**
 * Only the action name and action URL are nullable, and toFeatureModel passes both on unchanged.
 */
data class OnboardingFeatureNetworkModel(
    @SerializedName("ActionName")
    val actionName: String? = null,
    @SerializedName("ActionUrl")
    val actionUrl: String? = null,
    @SerializedName("Key")
    val key: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("Options")
    val options: List<String>,
    @SerializedName("ImageUrlSvg")
    val svgUrl: String,
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
)
