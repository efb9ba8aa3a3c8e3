/*
 * Builds an interceptor that adds three headers to every outgoing request: a fixed server identity
 * value, the current locale's language code and the user's session ID. The repositories are
 * queried on each request rather than once at creation, so a change of locale or session applies
 * to the next call.
 */
package v2.data.network.retrofit.interceptor.impl

import okhttp3.Interceptor
import okhttp3.Request
import v2.data.network.retrofit.interceptor.InterceptorFactory
import v2.data.repository.LocalizationRepository
import v2.data.repository.UserRepository

class SessionInterceptorFactory(
        private val localizationRepository: LocalizationRepository,
        private val userRepository: UserRepository
) : InterceptorFactory
{
    override fun create() = Interceptor {
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names sends both values.
        it.proceed(it.request()
                .newBuilder()
                .addHeader(SERVER_IDENTITY_HEADER_NAME, "YOUR_SERVER_IDENTITY")
                .addHeader(ACCEPT_LANGUAGE_HEADER_NAME, localizationRepository.getLocale().language)
                .addHeader(SESSION_HEADER_NAME, userRepository.getUser().sessionId)
                .build())
    }

    companion object
    {
        private const val SERVER_IDENTITY_HEADER_NAME = "serverIdentity"
        private const val ACCEPT_LANGUAGE_HEADER_NAME = "Accept-Language"
        private const val SESSION_HEADER_NAME = "Session"
    }
}
