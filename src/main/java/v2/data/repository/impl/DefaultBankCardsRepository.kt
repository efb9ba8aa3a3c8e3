/*
 * Implements the bank cards repository by calling a bank cards data source on the injected IO
 * dispatcher and mapping each response into DataState. Every call is wrapped in runCatching, so a
 * thrown exception becomes a null response and ends as a plain DataState.Error instead of
 * propagating. Fetching cards first asks the region repository for the region ID that goes into
 * the request.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.BankCardsDataSource
import v2.data.network.model.DataState
import v2.data.network.model.bankcards.BankCardNetwork
import v2.data.network.model.bankcards.BankCardsConfigNetwork
import v2.data.network.model.bankcards.toBankCardToBeUpdated
import v2.data.repository.BankCardsRepository
import v2.data.repository.RegionIdRepository
import v2.exception.BankProviderException

class DefaultBankCardsRepository @Inject constructor(
    private val regionIdRepository: RegionIdRepository,
    private val bankCardsDataSource: BankCardsDataSource,
    private val dispatchers: Dispatchers
) : BankCardsRepository {

    companion object {
        /**
         * HTTP status that getProviderUrl turns into an error carrying BankProviderException
         * instead of a generic one.
         */
        private const val UNAUTHORIZED_ERROR_CODE = 401
    }

    override suspend fun getCards(): DataState<List<BankCardNetwork>> = withContext(dispatchers.io) {
        val request = BankCardsConfigNetwork(
            regionIdRepository.getRegionId()
        )
        val response = runCatching {
            bankCardsDataSource.getCards(request)
        }.getOrNull()
        // A missing body or a thrown exception falls through to DataState.Error with no exception
        // attached.
        response?.body()?.let {
            return@withContext DataState.Success(it.bankCards)
        }
        return@withContext DataState.Error()
    }

    override suspend fun updateCard(userCard: BankCardNetwork): DataState<Unit> = withContext(dispatchers.io) {
        val response = runCatching {
            bankCardsDataSource.updateCard(userCard.toBankCardToBeUpdated())
        }.getOrNull()
        // Only the status decides the result; any response body is ignored.
        if (response?.isSuccessful == true) {
            return@withContext DataState.Success(Unit)
        }
        return@withContext DataState.Error()
    }

    override suspend fun deleteCard(userCard: BankCardNetwork): DataState<Unit> = withContext(dispatchers.io) {
        val response = runCatching {
            bankCardsDataSource.deleteCard(userCard.cardIdentity)
        }.getOrNull()
        if (response?.isSuccessful == true) {
            return@withContext DataState.Success(Unit)
        }
        return@withContext DataState.Error()
    }

    override suspend fun getProviderUrl(): DataState<String> = withContext(dispatchers.io) {
        val response = runCatching { bankCardsDataSource.getProviderUrl() }.getOrNull()
        // Checked before the body, so a 401 yields a distinguishable error even if a body is
        // present.
        if (response?.code() == UNAUTHORIZED_ERROR_CODE) {
            return@withContext DataState.Error(exception = BankProviderException())
        }
        // An empty URL is treated like a missing one and ends as a generic error.
        response?.body()?.url?.takeIf { it.isNotEmpty() }?.let {
            return@withContext DataState.Success(it)
        }
        return@withContext DataState.Error()
    }

}
