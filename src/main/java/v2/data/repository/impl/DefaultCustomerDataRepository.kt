/*
 * Pushes four kinds of customer settings to a CustomerDataDataSource and reports the outcome as a
 * DataState. Each method follows the same path. It reads the language of the current locale and
 * the user's sessionId, packs them with its arguments into a config object, and calls the matching
 * source method. It then maps the result: Success(Unit) on a successful response, Error otherwise.
 * setViewedOnboardingFeatures and updatePaymentMethod move this work onto dispatchers.io. muteCall
 * and setEmail run on whatever dispatcher the caller uses.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.CustomerDataDataSource
import v2.data.network.model.DataState
import v2.data.network.model.customer.EmailConfig
import v2.data.network.model.customer.MuteCallsConfig
import v2.data.network.model.customer.OnboardingConfig
import v2.data.network.model.customer.UpdatePaymentMethodConfig
import v2.data.repository.CustomerDataRepository
import v2.data.repository.LocalizationRepository
import v2.data.repository.UserRepository

internal class DefaultCustomerDataRepository @Inject constructor(
    private val source: CustomerDataDataSource,
    private val userRepository: UserRepository,
    private val localizationRepository: LocalizationRepository,
    private val dispatchers: Dispatchers
) : CustomerDataRepository {

    override suspend fun setViewedOnboardingFeatures(featureKeys: List<String>): DataState<Unit> {
        return withContext(dispatchers.io) {
            val language = localizationRepository.getLocale().language
            val sessionId = userRepository.getUser().sessionId
            val config = OnboardingConfig(language, sessionId, featureKeys)
            // runCatching turns any exception from the source call into a null response, so a
            // thrown failure and an unsuccessful response both end as an Error that carries no
            // cause.
            val response = runCatching {
                source.setViewedOnboardingFeatures(config)
            }.getOrNull()
            // This when is the last expression of the withContext block, so its DataState becomes
            // the function's return value.
            when {
                response == null -> DataState.Error()
                response.isSuccessful -> DataState.Success(Unit)
                else -> DataState.Error()
            }
        }
    }

    override suspend fun muteCall(isMuteCallActivated: Boolean): DataState<Unit> {
        // Unlike the onboarding and payment methods, there is no withContext here, so the locale,
        // user and source calls all run on the caller's dispatcher.
        val language = localizationRepository.getLocale().language
        val sessionId = userRepository.getUser().sessionId
        val config = MuteCallsConfig(language, sessionId, isMuteCallActivated)
        val response = runCatching {
            source.setMuteCalls(config)
        }.getOrNull()
        return when {
            response == null -> DataState.Error()
            response.isSuccessful -> DataState.Success(Unit)
            else -> DataState.Error()
        }
    }

    override suspend fun setEmail(email: String): DataState<Unit> {
        val language = localizationRepository.getLocale().language
        val sessionId = userRepository.getUser().sessionId
        // The email is passed to the source exactly as given, including an empty string.
        val config = EmailConfig(language, sessionId, email)
        val response = runCatching {
            source.setEmail(config)
        }.getOrNull()
        return when {
            response == null -> DataState.Error()
            response.isSuccessful -> DataState.Success(Unit)
            else -> DataState.Error()
        }
    }

    override suspend fun updatePaymentMethod(paymentType: Int, paymentValue: String): DataState<Unit> {
        return withContext(dispatchers.io) {
            val language = localizationRepository.getLocale().language
            val sessionId = userRepository.getUser().sessionId
            // paymentType and paymentValue go into the config unchecked, so any range rules for
            // them are left to the source or the server.
            val config = UpdatePaymentMethodConfig(language, sessionId, paymentType, paymentValue)
            val response = runCatching {
                source.updatePaymentMethod(config)
            }.getOrNull()
            when {
                response == null -> DataState.Error()
                response.isSuccessful -> DataState.Success(Unit)
                else -> DataState.Error()
            }
        }
    }
}
