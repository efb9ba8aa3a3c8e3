/*
 * Pairs a display name with its contact data, read from capitalized JSON keys.
 */
package v2.data.network.model.common

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("ContactData")
    val contactData: String,
    @SerializedName("DisplayName")
    val displayName: String,
)
