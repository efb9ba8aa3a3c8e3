/*
 * Declares four customer profile writes (email, call muting, payment method and viewed onboarding
 * features), each sending its own config. All return Response<Unit>, so success or failure comes
 * only from the response status.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.customer.EmailConfig
import v2.data.network.model.customer.MuteCallsConfig
import v2.data.network.model.customer.OnboardingConfig
import v2.data.network.model.customer.UpdatePaymentMethodConfig

interface CustomerDataDataSource {
    suspend fun setEmail(config: EmailConfig): Response<Unit>

    suspend fun setMuteCalls(config: MuteCallsConfig): Response<Unit>

    suspend fun updatePaymentMethod(config: UpdatePaymentMethodConfig): Response<Unit>

    suspend fun setViewedOnboardingFeatures(config: OnboardingConfig): Response<Unit>
}
