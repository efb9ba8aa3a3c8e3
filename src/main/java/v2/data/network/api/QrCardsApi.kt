/*
 * Retrofit calls for QR cards: listing, adding, removing and editing them, plus checking a card
 * for a trip and reading its info. Every call sends the same QrCardsConfigNetwork, so the endpoint
 * alone selects the operation.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.qrcards.QRCardInfoNetwork
import v2.data.network.model.qrcards.QrCardsConfigNetwork
import v2.data.network.model.qrcards.QrCardsNetwork

interface QrCardsApi {

    @POST("/api/Customer/GetContractorCards")
    suspend fun getCards(@Body qrConfig: QrCardsConfigNetwork): Response<QrCardsNetwork>

    /**
     * Add, remove and edit each return the updated card list as QrCardsNetwork.
     */
    @POST("/api/customer/AddContractorCard")
    suspend fun addCard(@Body qrConfig: QrCardsConfigNetwork): Response<QrCardsNetwork>

    @POST("/api/customer/RemoveContractorCard")
    suspend fun removeCard(@Body qrConfig: QrCardsConfigNetwork): Response<QrCardsNetwork>

    @POST("/api/customer/EditContractorCard")
    suspend fun editCards(@Body qrConfig: QrCardsConfigNetwork): Response<QrCardsNetwork>

    /**
     * This call and infoQRCards return a single QRCardInfoNetwork instead of a list.
     */
    @POST("/api/Customer/CheckContractorCardForTrip")
    suspend fun checkQRCards(@Body qrConfig: QrCardsConfigNetwork): Response<QRCardInfoNetwork>

    @POST("/api/Customer/ContractorCardInformation")
    suspend fun infoQRCards(@Body qrConfig: QrCardsConfigNetwork): Response<QRCardInfoNetwork>

}
