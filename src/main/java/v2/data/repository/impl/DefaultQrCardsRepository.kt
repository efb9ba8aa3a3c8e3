/*
 * Sends get, update, delete and add requests for QR cards through the data source and turns each
 * reply into a DataState. Each call runs on the IO dispatcher and first reads the region id, the
 * locale and the current user's session id from three other repositories. These values, plus the
 * card for the write calls, are packed into one QrCardsConfigNetwork request. No state is kept
 * between calls, so the methods can be called in any order.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.QrCardsDataSource
import v2.data.network.model.DataState
import v2.data.network.model.qrcards.QrCardNetwork
import v2.data.network.model.qrcards.QrCardsConfigNetwork
import v2.data.network.model.qrcards.isSuccessful
import v2.data.repository.LocalizationRepository
import v2.data.repository.QrCardsRepository
import v2.data.repository.RegionIdRepository
import v2.data.repository.UserRepository

class DefaultQrCardsRepository @Inject constructor(
    private val qrCardsDataSource: QrCardsDataSource,
    private val userRepository: UserRepository,
    private val localizationRepository: LocalizationRepository,
    private val regionIdRepository: RegionIdRepository,
    private val dispatchers: Dispatchers
) : QrCardsRepository {

    /**
     * On success this returns the body's qrCards list as given. The region, locale and session
     * lookups also run on dispatchers.io.
     */
    override suspend fun getCards(): DataState<List<QrCardNetwork>> = withContext(dispatchers.io) {
        val regionId = regionIdRepository.getRegionId()
        val locale = localizationRepository.getLocale()
        // The session id is read fresh on every call. From the locale, only its language field
        // goes into the request.
        val sessionId = userRepository.getUser().sessionId

        val request = QrCardsConfigNetwork(
            culture = locale.language,
            regionId = regionId,
            sessionId = sessionId
        )

        // runCatching turns any exception from the data source into null. A failed call and a
        // missing body then both reach the first branch below.
        val response = runCatching { qrCardsDataSource.getCards(request) }.getOrNull()
        val result = response?.body()

        when {
            // This Error has no message, so the caller cannot tell a failed call from an empty
            // reply.
            result == null -> DataState.Error()
            // A body that isSuccessful rejects falls to the else branch, which uses header.msg as
            // the error text.
            result.isSuccessful() -> DataState.Success(result.qrCards)
            else -> DataState.Error(result.header.msg)
        }
    }

    /**
     * This follows the same flow as getCards but also sends the given card. It reports only
     * success or failure and ignores any data in the reply body.
     */
    override suspend fun updateCard(qrCardNetwork: QrCardNetwork): DataState<Unit> = withContext(dispatchers.io) {
        val regionId = regionIdRepository.getRegionId()
        val locale = localizationRepository.getLocale()
        val sessionId = userRepository.getUser().sessionId

        val request = QrCardsConfigNetwork(
            qrCard = qrCardNetwork,
            culture = locale.language,
            regionId = regionId,
            sessionId = sessionId
        )

        val response = runCatching { qrCardsDataSource.updateCard(request) }.getOrNull()
        val result = response?.body()

        when {
            result == null -> DataState.Error()
            result.isSuccessful() -> DataState.Success(Unit)
            else -> DataState.Error(result.header.msg)
        }
    }

    /**
     * This request has the same shape as the update request; only the data source method differs.
     */
    override suspend fun deleteCard(qrCardNetwork: QrCardNetwork): DataState<Unit> = withContext(dispatchers.io) {
        val regionId = regionIdRepository.getRegionId()
        val locale = localizationRepository.getLocale()
        val sessionId = userRepository.getUser().sessionId

        val request = QrCardsConfigNetwork(
            qrCard = qrCardNetwork,
            culture = locale.language,
            regionId = regionId,
            sessionId = sessionId
        )

        val response = runCatching { qrCardsDataSource.deleteCard(request) }.getOrNull()
        val result = response?.body()

        when {
            result == null -> DataState.Error()
            result.isSuccessful() -> DataState.Success(Unit)
            else -> DataState.Error(result.header.msg)
        }
    }

    /**
     * This also has the update request's shape. It uses addCard on the data source and maps the
     * reply in the same three ways.
     */
    override suspend fun addCard(qrCardNetwork: QrCardNetwork): DataState<Unit> = withContext(dispatchers.io) {
        val regionId = regionIdRepository.getRegionId()
        val locale = localizationRepository.getLocale()
        val sessionId = userRepository.getUser().sessionId

        val request = QrCardsConfigNetwork(
            qrCard = qrCardNetwork,
            culture = locale.language,
            regionId = regionId,
            sessionId = sessionId
        )

        val response = runCatching { qrCardsDataSource.addCard(request) }.getOrNull()
        val result = response?.body()

        when {
            result == null -> DataState.Error()
            result.isSuccessful() -> DataState.Success(Unit)
            else -> DataState.Error(result.header.msg)
        }
    }
}
