/*
 * Declares account calls: register and login both send a UserNetwork and differ only in result
 * type, while deleteAccount sends a request payload and returns Response<Unit>, so only its status
 * matters.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.authorization.Authorization
import v2.data.network.model.authorization.DeleteAccountRequest
import v2.data.network.model.authorization.RegistrationInfo
import v2.data.network.model.usernetwork.UserNetwork

interface AuthorizationDataSource {
    suspend fun register(user: UserNetwork): Response<RegistrationInfo>
    suspend fun login(user: UserNetwork): Response<Authorization>
    suspend fun deleteAccount(payload: DeleteAccountRequest): Response<Unit>
}
