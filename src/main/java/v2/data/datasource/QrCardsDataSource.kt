/*
 * Declares get, update, add and delete for QR cards. All four take the same QrCardsConfigNetwork
 * and return QrCardsNetwork, so the method called, not the config, decides the action.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.qrcards.QrCardsConfigNetwork
import v2.data.network.model.qrcards.QrCardsNetwork

interface QrCardsDataSource {
    suspend fun getCards(config: QrCardsConfigNetwork): Response<QrCardsNetwork>
    suspend fun updateCard(config: QrCardsConfigNetwork): Response<QrCardsNetwork>
    suspend fun addCard(config: QrCardsConfigNetwork): Response<QrCardsNetwork>
    suspend fun deleteCard(config: QrCardsConfigNetwork): Response<QrCardsNetwork>
}
