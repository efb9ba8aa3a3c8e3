/*
 * Retrofit calls for bank cards: filtering the card list, fetching a provider URL, deleting a card
 * by id and updating a card.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import v2.data.network.model.bankcards.BankCardToBeUpdated
import v2.data.network.model.bankcards.BankCardsConfigNetwork
import v2.data.network.model.bankcards.BankCardsNetwork
import v2.data.network.model.bankcards.BankProviderUrl

interface BankCardsApi {
    @POST("/api/v1/mobile/Card/Filter")
    suspend fun getCards(@Body config: BankCardsConfigNetwork): Response<BankCardsNetwork>

    /**
     * The default Any() lets callers omit an argument while the POST still sends a body.
     */
    @POST("/api/v1/mobile/Card")
    suspend fun getProviderUrl(@Body body: Any = Any()): Response<BankProviderUrl>

    /**
     * Retrofit substitutes cardId into the {id} segment and URL-encodes it by default.
     */
    @DELETE("/api/v1/mobile/Card/{id}")
    suspend fun deleteCard(@Path("id") cardId: String): Response<Unit>

    @PUT("/api/v1/mobile/Card")
    suspend fun updateCard(@Body bankCardToBeUpdated: BankCardToBeUpdated): Response<Unit>
}
