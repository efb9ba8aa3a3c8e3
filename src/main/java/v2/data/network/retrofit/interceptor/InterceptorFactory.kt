/*
 * Supplies an OkHttp interceptor used when building HTTP clients.
 */
package v2.data.network.retrofit.interceptor

import okhttp3.Interceptor

interface InterceptorFactory
{
    fun create(): Interceptor
}
