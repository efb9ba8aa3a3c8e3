/*
 * Qualifier for the PS Retrofit, which builds the transaction data source.
 */
package v2.di.qualifier

import javax.inject.Qualifier

@Retention(value = AnnotationRetention.BINARY)
@Qualifier
annotation class PsRetrofit
