/*
 * Treats a QR card list response as successful when its header is.
 */
package v2.data.network.model.qrcards

import v2.data.network.model.common.isSuccessful

fun QrCardsNetwork.isSuccessful() = header.isSuccessful()
