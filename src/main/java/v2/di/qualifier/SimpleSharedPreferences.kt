/*
 * Qualifier that selects the plain SharedPreferences, which the device info source uses.
 */
package v2.di.qualifier

import javax.inject.Qualifier

@Retention(value = AnnotationRetention.BINARY)
@Qualifier
annotation class SimpleSharedPreferences
