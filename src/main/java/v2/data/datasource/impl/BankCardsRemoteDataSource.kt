/*
 * Routes bank card listing, update, deletion and provider URL lookup to the bank cards API,
 * returning raw Retrofit responses. Every method is a single-call pass-through, so any error
 * status reaches the caller inside the Response without mapping.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.BankCardsDataSource
import v2.data.network.api.BankCardsApi
import v2.data.network.model.bankcards.BankCardToBeUpdated
import v2.data.network.model.bankcards.BankCardsConfigNetwork
import v2.data.network.model.bankcards.BankCardsNetwork
import v2.data.network.model.bankcards.BankProviderUrl

class BankCardsRemoteDataSource @Inject constructor(
    private val api: BankCardsApi
) : BankCardsDataSource {
    override suspend fun getCards(bankCardsConfig: BankCardsConfigNetwork): Response<BankCardsNetwork> {
        return api.getCards(bankCardsConfig)
    }

    override suspend fun updateCard(bankCardToBeUpdated: BankCardToBeUpdated): Response<Unit> {
        return api.updateCard(bankCardToBeUpdated)
    }

    /**
     * The card is named only by its id string, and how that id goes into the request is set by the
     * API declaration.
     */
    override suspend fun deleteCard(cardId: String): Response<Unit> {
        return api.deleteCard(cardId)
    }

    /**
     * The request takes no input from the caller, unlike the other card operations.
     */
    override suspend fun getProviderUrl(): Response<BankProviderUrl> {
        return api.getProviderUrl()
    }
}
