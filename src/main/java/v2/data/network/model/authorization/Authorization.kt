/*
 * Maps the authorization JSON object by key, nesting its Header, Capabilities and CustomerData,
 * plus session and developer flags.
 */
package v2.data.network.model.authorization

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * values for keys missing from the JSON.
 */
data class Authorization(
    @SerializedName("Header")
    val header: Header = Header(),
    @SerializedName("Capabilities")
    val capabilities: Capabilities = Capabilities(),
    @SerializedName("CustomerData")
    val customerData: CustomerData = CustomerData(),
    @SerializedName("IsAuthorized")
    val isAuthorized: Boolean = false,
    @SerializedName("IsDeveloper")
    val isDeveloper: Boolean = false,
    @SerializedName("SessionId")
    val sessionId: String = "",
    @SerializedName("SupportEmail")
    val supportEmail: String = ""
)
