/*
 * Maps a network QR card to UserCard.QrCard by position, keeping four fields.
 */
package v2.data.network.model.qrcards

import v2.data.externalmodel.UserCard

fun QrCardNetwork.toExternal(): UserCard = UserCard.QrCard(
  cardGuid,
  cardName,
  id,
  regionId,
)
