/*
 * Retrofit calls for login, registration and account deletion. Each posts a JSON body and returns
 * the raw Response, so callers check the status themselves.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.authorization.Authorization
import v2.data.network.model.authorization.DeleteAccountRequest
import v2.data.network.model.authorization.RegistrationInfo
import v2.data.network.model.usernetwork.UserNetwork

interface AuthorizationApi {
    @POST("/api/Customer/Login")
    suspend fun login(@Body userNetwork: UserNetwork): Response<Authorization>

    /**
     * Posts to the same Login path as login. Only the type the reply is parsed into differs.
     */
    @POST("/api/Customer/Login")
    suspend fun register(@Body user: UserNetwork): Response<RegistrationInfo>

    @POST("/api/customer/Forgot")
    suspend fun deleteAccount(@Body request: DeleteAccountRequest): Response<Unit>
}
