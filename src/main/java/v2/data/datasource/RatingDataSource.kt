/*
 * Declares the rating calls: fetch a rating inquiry for a config, and send an OrderReview that
 * returns a CommonInfo result.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.externalmodel.CommonInfo
import v2.data.network.model.rating.OrderReview
import v2.data.network.model.rating.RatingInquiry
import v2.data.network.model.rating.RatingInquiryConfig

interface RatingDataSource {

    suspend fun getRatingInquiry(config: RatingInquiryConfig): Response<RatingInquiry>

    suspend fun rateOrder(orderReview: OrderReview): Response<CommonInfo>
}
