/*
 * Declares one suspending check of whether promo is enabled.
 */
package v2.data.repository

interface PromoSettingsRepository {

    suspend fun isPromoEnabled(): Boolean
}
