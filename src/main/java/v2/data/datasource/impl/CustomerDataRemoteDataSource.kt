/*
 * Passes customer preference updates to the customer data API: onboarding features seen, call
 * muting, email and payment method. Every call returns a body-less Response<Unit>, so the caller
 * judges success only from the HTTP status.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.CustomerDataDataSource
import v2.data.network.api.CustomerDataApi
import v2.data.network.model.customer.EmailConfig
import v2.data.network.model.customer.MuteCallsConfig
import v2.data.network.model.customer.OnboardingConfig
import v2.data.network.model.customer.UpdatePaymentMethodConfig

class CustomerDataRemoteDataSource @Inject constructor(
    private val api: CustomerDataApi
) : CustomerDataDataSource {
    /**
     * The config is sent exactly as given, and no merging with earlier viewed features happens
     * here.
     */
    override suspend fun setViewedOnboardingFeatures(config: OnboardingConfig): Response<Unit> {
        return api.setViewedOnboardingFeatures(config)
    }

    override suspend fun setMuteCalls(config: MuteCallsConfig): Response<Unit> {
        return api.setMuteCalls(config)
    }

    override suspend fun setEmail(config: EmailConfig): Response<Unit> {
        return api.setEmail(config)
    }

    override suspend fun updatePaymentMethod(config: UpdatePaymentMethodConfig): Response<Unit> {
        return api.updatePaymentMethod(config)
    }
}
