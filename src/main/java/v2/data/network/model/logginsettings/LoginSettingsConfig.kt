/*
 * Carries one DeviceInfo object, serialized by Gson under the JSON key DeviceInfo.
 */
package v2.data.network.model.logginsettings

import com.google.gson.annotations.SerializedName
import v2.data.network.model.usernetwork.DeviceInfo

class LoginSettingsConfig(
  @SerializedName("DeviceInfo")
  val deviceInfo: DeviceInfo
)
