package v2.data.network.retrofit.okhttp.impl

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import v2.data.network.retrofit.okhttp.OkHttpClientFactory

class DefaultOkHttpClientFactory(
        private val loggingInterceptor: Interceptor
) : OkHttpClientFactory
{
    // Only the logging interceptor is added, so requests carry no session headers.
    override fun create(): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
}
