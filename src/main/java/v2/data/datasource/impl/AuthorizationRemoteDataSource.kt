/*
 * Forwards registration, login and account deletion requests to the authorization API unchanged.
 * Each Retrofit response is returned as is, so the caller reads the status and body. Register and
 * login both send the same UserNetwork type but expect different response bodies.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.AuthorizationDataSource
import v2.data.network.api.AuthorizationApi
import v2.data.network.model.authorization.Authorization
import v2.data.network.model.authorization.DeleteAccountRequest
import v2.data.network.model.authorization.RegistrationInfo
import v2.data.network.model.usernetwork.UserNetwork

class AuthorizationRemoteDataSource @Inject constructor(
    private val api: AuthorizationApi
) : AuthorizationDataSource {
    override suspend fun register(
        user: UserNetwork
    ): Response<RegistrationInfo> {
        return api.register(user)
    }

    override suspend fun login(
        user: UserNetwork
    ): Response<Authorization> {
        return api.login(user)
    }

    /**
     * Response<Unit> carries no body, so success can only be judged from the HTTP status.
     */
    override suspend fun deleteAccount(
        request: DeleteAccountRequest
    ): Response<Unit> {
        return api.deleteAccount(request)
    }
}
