/*
 * Gson model of a QR card's status, mapping capitalized JSON keys; absent fields fall back to
 * false, 0 or default objects.
 */
package v2.data.network.model.qrcards

import com.google.gson.annotations.SerializedName

import v2.data.network.model.common.Header

data class QRCardInfoNetwork(
  @SerializedName("CanMakeTrip") val canMakeTrip: Boolean = false,
  @SerializedName("Header") val header: Header = Header(),
  @SerializedName("ServiceId") val serviceId: Int = 0,
  @SerializedName("State") val qrState: QrState = QrState()
)
