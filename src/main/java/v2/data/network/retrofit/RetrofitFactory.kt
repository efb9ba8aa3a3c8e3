/*
 * Builds configured Retrofit instances; each implementation picks the base URL and client.
 */
package v2.data.network.retrofit

import retrofit2.Retrofit

interface RetrofitFactory
{
    fun create(): Retrofit
}
