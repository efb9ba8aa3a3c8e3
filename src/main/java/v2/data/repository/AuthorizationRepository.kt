/*
 * Declares account operations: login, registration and the logged-in check report a Boolean inside
 * DataState, deleteAccount returns DataState<Unit>, and logout returns nothing.
 */
package v2.data.repository

import v2.data.network.model.DataState

interface AuthorizationRepository {

    suspend fun isUserLoggedIn(): DataState<Boolean>

    suspend fun register(phone: String, isoCountryCode: Int): DataState<Boolean>

    suspend fun login(
        phoneNumber: String,
        password: String,
        countryCode: Int
    ): DataState<Boolean>

    suspend fun logout()

    suspend fun deleteAccount(): DataState<Unit>
}
