/*
 * Holds a Header and an agreement URL read from the JSON key CustomerArgeementUrl, and both fields
 * have defaults.
 */
package v2.data.network.model.logginsettings

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header

data class LoginSettingsNetwork(
  @SerializedName("Header")
  val header: Header = Header(),
  @SerializedName("CustomerArgeementUrl")
  val agreementUrl: String = ""
)
