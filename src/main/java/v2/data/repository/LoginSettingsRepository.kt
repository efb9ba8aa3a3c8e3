/*
 * Declares a suspending lookup of the agreement URL, returned as a bare String.
 */
package v2.data.repository

interface LoginSettingsRepository {

    suspend fun getAgreementUrl(): String
}
