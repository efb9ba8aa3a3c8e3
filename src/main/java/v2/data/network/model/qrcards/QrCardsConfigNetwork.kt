/*
 * Bundles an optional QR card with culture, region and session id; only the card has a constructor
 * default.
 */
package v2.data.network.model.qrcards

import com.google.gson.annotations.SerializedName

data class QrCardsConfigNetwork(
  @SerializedName("Card") val qrCard: QrCardNetwork? = null,
  @SerializedName("Culture") val culture: String,
  @SerializedName("RegionId") val regionId: Int,
  @SerializedName("SessionId") val sessionId: String
)
