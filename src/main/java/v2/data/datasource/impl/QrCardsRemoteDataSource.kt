/*
 * Wraps QrCardsApi for reading, adding, editing and removing QR cards. All four methods take a
 * QrCardsConfigNetwork and return the raw Retrofit Response of QrCardsNetwork.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.QrCardsDataSource
import v2.data.network.api.QrCardsApi
import v2.data.network.model.qrcards.QrCardsConfigNetwork
import v2.data.network.model.qrcards.QrCardsNetwork

/**
 * Implementation of [QrCardsDataSource] which have work with api [QrCardsApi]
 */
class QrCardsRemoteDataSource
@Inject
constructor(private val api: QrCardsApi) : QrCardsDataSource {
    override suspend fun getCards(config: QrCardsConfigNetwork): Response<QrCardsNetwork> {
        return api.getCards(config)
    }

    // Maps to editCards on the API, so the names differ between the two layers.
    override suspend fun updateCard(config: QrCardsConfigNetwork): Response<QrCardsNetwork> {
        return api.editCards(config)
    }

    // Maps to removeCard on the API.
    override suspend fun deleteCard(config: QrCardsConfigNetwork): Response<QrCardsNetwork> {
        return api.removeCard(config)
    }

    override suspend fun addCard(config: QrCardsConfigNetwork): Response<QrCardsNetwork> {
        return api.addCard(config)
    }
}
