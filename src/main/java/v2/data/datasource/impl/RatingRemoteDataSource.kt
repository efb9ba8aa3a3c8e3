/*
 * Wraps RatingApi to fetch a rating inquiry and to send an order review, and returns raw Retrofit
 * Responses.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.RatingDataSource
import v2.data.externalmodel.CommonInfo
import v2.data.network.api.RatingApi
import v2.data.network.model.rating.OrderReview
import v2.data.network.model.rating.RatingInquiry
import v2.data.network.model.rating.RatingInquiryConfig

/**
 * Implementation of [RatingDataSource] that requests rating inquiry from remote server
 */
class RatingRemoteDataSource @Inject constructor(
    private val api: RatingApi
) : RatingDataSource {
    override suspend fun getRatingInquiry(config: RatingInquiryConfig): Response<RatingInquiry> {
        return api.getRatingInquiry(config)
    }

    /**
     * The review object itself is sent as the request and the response is a CommonInfo, unlike the
     * inquiry call, which uses a config.
     */
    override suspend fun rateOrder(orderReview: OrderReview): Response<CommonInfo> {
        return api.rateOrder(orderReview)
    }
}
