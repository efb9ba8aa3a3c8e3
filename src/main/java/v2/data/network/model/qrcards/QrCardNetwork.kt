/*
 * Gson model of one QR card as the server sends it.
 */
package v2.data.network.model.qrcards

import com.google.gson.annotations.SerializedName

/**
 * Id, pin code, country and service id may be null, and service id is a String here, unlike the
 * Int in QRCardInfoNetwork.
 */
data class QrCardNetwork(
  @SerializedName("CardGuid") val cardGuid: String = "",
  @SerializedName("CardName") val cardName: String = "",
  @SerializedName("Id") val id: Int? = null,
  @SerializedName("RegionId") val regionId: Int = 0,
  @SerializedName("PinCode") val pinCode: String? = null,
  @SerializedName("CountryISO") val countryIso: String? = null,
  @SerializedName("ServiceId") val serviceId: String? = null,
  @SerializedName("IsHidden") val isHidden: Boolean = false
)
