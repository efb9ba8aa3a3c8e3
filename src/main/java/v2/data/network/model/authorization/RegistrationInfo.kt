/*
 * Reads only a Header from JSON, falling back to a fresh Header when the key is missing.
 */
package v2.data.network.model.authorization

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header

data class RegistrationInfo(
    @SerializedName("Header")
    val header: Header = Header()
)
