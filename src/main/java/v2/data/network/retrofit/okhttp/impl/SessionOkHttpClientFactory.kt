/*
 * Builds an OkHttp client that adds session headers to each request and then logs the traffic.
 */
package v2.data.network.retrofit.okhttp.impl

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import v2.data.network.retrofit.okhttp.OkHttpClientFactory

class SessionOkHttpClientFactory(
        private val sessionInterceptor: Interceptor,
        private val loggingInterceptor: Interceptor
) : OkHttpClientFactory
{
    // The session interceptor is added first, so the request that gets logged already carries its
    // headers.
    override fun create(): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(sessionInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
}
