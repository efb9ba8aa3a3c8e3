/*
 * Declares suspending bank card calls that wrap results in DataState: listing cards, fetching a
 * provider URL string, and deleting or updating one BankCardNetwork.
 */
package v2.data.repository

import v2.data.network.model.DataState
import v2.data.network.model.bankcards.BankCardNetwork

interface BankCardsRepository {

    suspend fun getCards(): DataState<List<BankCardNetwork>>

    suspend fun getProviderUrl(): DataState<String>

    suspend fun deleteCard(userCard: BankCardNetwork): DataState<Unit>

    suspend fun updateCard(userCard: BankCardNetwork): DataState<Unit>
}
