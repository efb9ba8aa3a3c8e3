package v2.data.network.retrofit.okhttp.impl

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import v2.data.network.retrofit.okhttp.OkHttpClientFactory

class DefaultOkHttpClientFactory(
        private val loggingInterceptor: Interceptor
) : OkHttpClientFactory
{
    // No interceptors are added, so requests carry no session headers.
    override fun create(): OkHttpClient = OkHttpClient.Builder()
            .build()
}
