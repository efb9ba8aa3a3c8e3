/*
 * Supplies an interceptor that logs each request and response, including headers and full bodies.
 */
package v2.data.network.retrofit.interceptor.impl

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import v2.data.network.retrofit.interceptor.InterceptorFactory

object LoggingInterceptorFactory : InterceptorFactory
{
    override fun create(): Interceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }
}
