/*
 * Holds support contact details and legal links read from JSON, where Gson matches each field by
 * its PascalCase key.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

data class Support(
    @SerializedName("SupportEmail")
    val supportEmail: String = "",
    @SerializedName("SupportPhone")
    val supportPhone: String = "",
    @SerializedName("UrlConditions")
    val urlConditions: String = "",
    @SerializedName("UrlTerms")
    val urlTerms: String = ""
)
