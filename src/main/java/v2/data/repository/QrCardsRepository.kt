/*
 * Declares suspending QR card calls wrapped in DataState: listing cards, and adding, deleting or
 * updating one QrCardNetwork, the last three yielding Unit.
 */
package v2.data.repository

import v2.data.network.model.DataState
import v2.data.network.model.qrcards.QrCardNetwork

interface QrCardsRepository {

    suspend fun getCards(): DataState<List<QrCardNetwork>>

    suspend fun addCard(qrCardNetwork: QrCardNetwork): DataState<Unit>

    suspend fun deleteCard(qrCardNetwork: QrCardNetwork): DataState<Unit>

    suspend fun updateCard(qrCardNetwork: QrCardNetwork): DataState<Unit>
}
