package v2.data.network.retrofit.impl

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import v2.data.network.retrofit.RetrofitFactory

class ClientRetrofitFactory(
    private val client: OkHttpClient,
    private val factory: GsonConverterFactory
) : RetrofitFactory
{
    // Each call builds a new instance; the injected client's interceptors apply to every request.
    // The system property client.baseUrl points the app at another server.
    override fun create(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("client.baseUrl", "https://clients.service.example"))
        .addConverterFactory(factory)
        .client(client)
        .build()
}
