/*
 * Declares bank card calls: fetch a provider URL, list cards for a config, update one card and
 * delete one by string id. Update and delete return Response<Unit>, so callers read only the HTTP
 * status.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.bankcards.BankCardToBeUpdated
import v2.data.network.model.bankcards.BankCardsConfigNetwork
import v2.data.network.model.bankcards.BankCardsNetwork
import v2.data.network.model.bankcards.BankProviderUrl

interface BankCardsDataSource {
    suspend fun getProviderUrl(): Response<BankProviderUrl>
    suspend fun updateCard(bankCardToBeUpdated: BankCardToBeUpdated): Response<Unit>
    suspend fun getCards(bankCardsConfig: BankCardsConfigNetwork): Response<BankCardsNetwork>
    suspend fun deleteCard(cardId: String): Response<Unit>
}
