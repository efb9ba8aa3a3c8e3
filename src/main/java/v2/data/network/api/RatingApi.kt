/*
 * Retrofit calls that fetch the rating inquiry for an order and submit a review for it.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.externalmodel.CommonInfo
import v2.data.network.model.rating.OrderReview
import v2.data.network.model.rating.RatingInquiry
import v2.data.network.model.rating.RatingInquiryConfig

interface RatingApi {
    @POST("api/customer/orderRatingInquiry")
    suspend fun getRatingInquiry(@Body config: RatingInquiryConfig): Response<RatingInquiry>

    /**
     * The reply is parsed as the shared CommonInfo model.
     */
    @POST("api/customer/orderRating")
    suspend fun rateOrder(@Body orderReview: OrderReview): Response<CommonInfo>
}
