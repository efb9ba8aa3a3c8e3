/*
 * Four Retrofit calls that all post to one customer-data update path. Only the config type sent
 * differs, so the body's shape alone tells the calls apart.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.customer.EmailConfig
import v2.data.network.model.customer.MuteCallsConfig
import v2.data.network.model.customer.OnboardingConfig
import v2.data.network.model.customer.UpdatePaymentMethodConfig

interface CustomerDataApi {
    /**
     * Response<Unit> means only the status is useful to callers. The same holds for the other
     * three calls.
     */
    @POST("/api/Customer/UpdateCustomerData")
    suspend fun setEmail(@Body config: EmailConfig): Response<Unit>

    @POST("/api/Customer/UpdateCustomerData")
    suspend fun setMuteCalls(@Body config: MuteCallsConfig): Response<Unit>

    @POST("/api/Customer/UpdateCustomerData")
    suspend fun setViewedOnboardingFeatures(@Body config: OnboardingConfig): Response<Unit>

    @POST("/api/Customer/UpdateCustomerData")
    suspend fun updatePaymentMethod(@Body config: UpdatePaymentMethodConfig): Response<Unit>
}
