/*
 * Holds the URL read from the JSON "addCardUrl" field, blank by default.
 */
package v2.data.network.model.bankcards

import com.google.gson.annotations.SerializedName

data class BankProviderUrl(
    @SerializedName("addCardUrl")
    val url: String = ""
)
