/*
 * Qualifier that separates the session interceptor binding from other bindings.
 */
package v2.di.qualifier

import javax.inject.Qualifier

@Retention(value = AnnotationRetention.BINARY)
@Qualifier
annotation class SessionInterceptor
