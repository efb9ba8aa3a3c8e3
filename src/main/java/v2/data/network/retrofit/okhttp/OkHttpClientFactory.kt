/*
 * Supplies the OkHttp client that the Retrofit factories send requests through.
 */
package v2.data.network.retrofit.okhttp

import okhttp3.OkHttpClient

interface OkHttpClientFactory
{
    fun create(): OkHttpClient
}
