/*
 * Declares fetching rating reasons for an order and rating it, where reasonIds is passed as one
 * String, not as a list.
 */
package v2.data.repository

import v2.data.network.model.DataState
import v2.data.network.model.rating.Reason

interface RatingRepository {

    suspend fun getRatingReasons(orderId: String): DataState<List<Reason>>

    suspend fun rateOrder(
        orderId: String,
        rating: Int,
        reasonIds: String,
        message: String
    ): DataState<Boolean>
}
