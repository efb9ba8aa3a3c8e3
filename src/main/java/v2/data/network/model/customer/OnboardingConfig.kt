/*
 * Request body sending culture, session id and the viewed feature keys, serialized under
 * FeaturesViewed.
 */
package v2.data.network.model.customer

import com.google.gson.annotations.SerializedName

data class OnboardingConfig(@SerializedName("Culture") val culture: String, @SerializedName("SessionId") val sessionId: String, @SerializedName("FeaturesViewed") val featureKeys: List<String>)
