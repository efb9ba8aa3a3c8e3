/*
 * Sends an order's rating requests through the rating data source, adding the current locale
 * language and the user's session id, and wraps the outcome in a DataState. Both methods turn a
 * thrown exception into a null response and report an unsuccessful or missing response as an error
 * with its message.
 */
package v2.data.repository.impl

import javax.inject.Inject
import v2.data.datasource.RatingDataSource
import v2.data.network.model.DataState
import v2.data.network.model.rating.OrderReview
import v2.data.network.model.rating.RatingInquiryConfig
import v2.data.network.model.rating.Reason
import v2.data.repository.LocalizationRepository
import v2.data.repository.RatingRepository
import v2.data.repository.UserRepository

class DefaultRatingRepository @Inject constructor(
    private val ratingDataSource: RatingDataSource,
    private val localizationRepository: LocalizationRepository,
    private val userRepository: UserRepository
) : RatingRepository {

    override suspend fun getRatingReasons(orderId: String): DataState<List<Reason>> {
        // An empty order id returns an error with no message before the locale or user is read.
        if (orderId.isEmpty()) return DataState.Error()

        val params = RatingInquiryConfig(
            localizationRepository.getLocale().language,
            orderId,
            userRepository.getUser().sessionId
        )

        // runCatching turns any exception from the data source into null, so a failed call takes
        // the error branch with a null message.
        val response = runCatching { ratingDataSource.getRatingInquiry(params) }
            .getOrNull()

        return if (response?.isSuccessful == true)
            // A successful response without a body gives an empty reason list, not an error.
            DataState.Success(response.body()?.reasons ?: emptyList())
        else DataState.Error(response?.message())
    }

    override suspend fun rateOrder(orderId: String, rating: Int, reasonIds: String, message: String): DataState<Boolean> {
        // As in getRatingReasons, an empty order id fails before any lookup or network call.
        if (orderId.isEmpty()) return DataState.Error()

        val params = OrderReview(
            comment = message,
            orderId = orderId,
            rating = rating,
            reasonIdentity = reasonIds,
            culture = localizationRepository.getLocale().language,
            sessionId = userRepository.getUser().sessionId
        )

        val response = runCatching { ratingDataSource.rateOrder(params) }
            .getOrNull()

        return if (response?.isSuccessful == true)
            // Success carries only true; the response body is never read.
            DataState.Success(true)
        else DataState.Error(response?.message())
    }

}
