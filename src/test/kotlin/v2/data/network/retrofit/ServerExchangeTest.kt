/*
 * Checks the app's OkHttp clients and its Retrofit setup without a real server. answering adds a
 * last interceptor that records each request in sent and returns a fixed response built from the
 * given code, reason and JSON. The first test compares the headers of one request sent through the
 * session client with one sent through the default client. mapRoute builds MapRouteApi on such a
 * client, wraps it in DefaultMapRouteRepository and calls getMapRoute. This shows how an HTTP
 * status or a status in the body's Header turns into DataState.
 */
package v2.data.network.retrofit

import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import v2.coroutines.impl.DefaultCoroutineDispatchers
import v2.data.datasource.impl.MapRouteRemoteDataSource
import v2.data.datasource.impl.RegionIdLocalDataSource
import v2.data.datastore.model.User
import v2.data.network.api.MapRouteApi
import v2.data.network.model.DataState
import v2.data.network.retrofit.impl.ClientRetrofitFactory
import v2.data.network.retrofit.interceptor.impl.LoggingInterceptorFactory
import v2.data.network.retrofit.interceptor.impl.SessionInterceptorFactory
import v2.data.network.retrofit.okhttp.impl.DefaultOkHttpClientFactory
import v2.data.network.retrofit.okhttp.impl.SessionOkHttpClientFactory
import v2.data.repository.LocalizationRepository
import v2.data.repository.UserRepository
import v2.data.repository.impl.DefaultMapRouteRepository
import v2.data.repository.impl.DefaultRegionIdRepository

/** Requests stop at a last interceptor that keeps them and answers with a fixed response. */
class ServerExchangeTest {
    /**
     * Requests are added in call order, so the destructuring in the first test relies on the
     * session client's request being made first. Each test instance starts with an empty list.
     */
    private val sent = mutableListOf<Request>()

    /**
     * Added after the client's own interceptors, it runs after them and records the request with
     * the headers they added. It never calls proceed, so no request reaches the network.
     */
    private fun OkHttpClient.answering(code: Int, reason: String = "OK", json: String = "{}") =
        newBuilder().addInterceptor(Interceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message(reason)
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }).build()

    private val user = object : UserRepository {
        // The sessionId here is the value the Session header must carry.
        override fun getUser() = User(phoneNumber = "069000000", sessionId = "session-1")
        override fun setUser(value: User) = Unit
    }
    private val localization = object : LocalizationRepository {
        override suspend fun setLocale(locale: Locale) = true
        override fun getLocale(): Locale = Locale("ro")
        override fun getSupportedLocale() = listOf(Locale("ro"))
    }

    /**
     * close releases the response body. The answer itself is not checked, only the recorded
     * request.
     */
    private fun get(client: OkHttpClient) =
        client.newCall(Request.Builder().url("http://127.0.0.1:9/any").build()).execute().close()

    @Test
    fun sessionClientAddsServerIdentityLanguageAndSessionWhileTheDefaultClientAddsNone() {
        val session = SessionInterceptorFactory(localization, user).create()
        get(SessionOkHttpClientFactory(session, LoggingInterceptorFactory.create()).create().answering(200))
        get(DefaultOkHttpClientFactory(LoggingInterceptorFactory.create()).create().answering(200))

        // The first recorded request is the session client's and the second is the default
        // client's.
        val (withSession, plain) = sent
        assertEquals("YOUR_SERVER_IDENTITY", withSession.header("serverIdentity"))
        assertEquals("ro", withSession.header("Accept-Language"))
        assertEquals("session-1", withSession.header("Session"))
        assertNull(plain.header("Session"))
        assertNull(plain.header("serverIdentity"))
    }

    private fun mapRoute(code: Int, reason: String, json: String): DataState<*> {
        val client = DefaultOkHttpClientFactory(LoggingInterceptorFactory.create()).create().answering(code, reason, json)
        // Set only while the Retrofit instance is built, so tests that run the app keep their server.
        val previous = System.setProperty("client.baseUrl", "http://127.0.0.1:9/")
        val api = ClientRetrofitFactory(client, GsonConverterFactory.create()).create().create<MapRouteApi>()
        // setProperty returns the previous value, or null when none was set. That return value
        // decides between clearing the property and restoring it.
        if (previous == null) System.clearProperty("client.baseUrl") else System.setProperty("client.baseUrl", previous)
        val repository = DefaultMapRouteRepository(
            user, localization, DefaultRegionIdRepository(RegionIdLocalDataSource()),
            MapRouteRemoteDataSource(api), DefaultCoroutineDispatchers
        )
        // An empty route list is enough, since the fixed answer does not depend on the request
        // body.
        return runBlocking { repository.getMapRoute(emptyList()) }
    }

    @Test
    fun nonSuccessResponseBecomesAnErrorWithTheServersReason() {
        // With status 503 and an empty body, the Error carries the HTTP reason phrase "Route
        // service down".
        assertEquals(DataState.Error(message = "Route service down"), mapRoute(503, "Route service down", ""))
        // The recorded URL is the base URL joined with the API's relative path, and exactly one
        // request was made.
        assertEquals("http://127.0.0.1:9/api/customer/Route", sent.single().url.toString())
    }

    @Test
    fun headerStatusOtherThanSuccessBecomesAnErrorWithItsMessage() {
        // Under HTTP 200, a Header Status of 20 gives an Error carrying Msg, while Status 10 with
        // an empty Msg gives Success.
        val refused = mapRoute(200, "OK", """{"Header":{"Status":20,"Msg":"No route between the points"}}""")
        val accepted = mapRoute(200, "OK", """{"Header":{"Status":10,"Msg":""}}""")

        assertEquals(DataState.Error(message = "No route between the points"), refused)
        assertTrue(accepted is DataState.Success)
    }
}
