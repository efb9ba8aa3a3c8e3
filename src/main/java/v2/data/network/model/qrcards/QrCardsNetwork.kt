/*
 * Gson model of a QR card list response; missing fields yield an empty list and a default header.
 */
package v2.data.network.model.qrcards

import com.google.gson.annotations.SerializedName

import v2.data.network.model.common.Header

data class QrCardsNetwork(
  @SerializedName("Cards") val qrCards: List<QrCardNetwork> = listOf(),
  @SerializedName("Header") val header: Header = Header(),
)
