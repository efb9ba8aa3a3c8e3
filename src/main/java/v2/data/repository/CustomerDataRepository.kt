/*
 * Declares suspending customer profile updates, each returning DataState<Unit>: payment method by
 * type and value, viewed onboarding feature keys, call muting and email.
 */
package v2.data.repository

import v2.data.network.model.DataState

interface CustomerDataRepository {

    suspend fun updatePaymentMethod(paymentType: Int, paymentValue: String): DataState<Unit>

    suspend fun setViewedOnboardingFeatures(featureKeys: List<String>): DataState<Unit>

    suspend fun muteCall(isMuteCallActivated: Boolean): DataState<Unit>

    suspend fun setEmail(email: String): DataState<Unit>

}
