/*
 * Qualifier that tags the session OkHttpClient apart from the default client.
 */
package v2.di.qualifier

import javax.inject.Qualifier

@Retention(value = AnnotationRetention.BINARY)
@Qualifier
annotation class SessionOkHttpClient
