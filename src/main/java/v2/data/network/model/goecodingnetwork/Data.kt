/*
 * Carries the provider id and request URL returned with a geocoding response.
 */
package v2.data.network.model.goecodingnetwork

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ProviderId")
    val providerId: Int = 0,
    @SerializedName("RequestUrl")
    val requestUrl: String = ""
)
