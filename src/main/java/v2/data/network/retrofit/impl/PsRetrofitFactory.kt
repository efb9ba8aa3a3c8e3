package v2.data.network.retrofit.impl

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import v2.data.network.retrofit.RetrofitFactory

class PsRetrofitFactory(
        private val client: OkHttpClient,
        private val factory: GsonConverterFactory
) : RetrofitFactory
{
        // Differs from ClientRetrofitFactory only in base URL; Gson converts request and response
        // bodies. The system property ps.baseUrl points the app at another server.
        override fun create(): Retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("ps.baseUrl", "https://ps.service.example"))
            .addConverterFactory(factory)
            .client(client)
            .build()
}
