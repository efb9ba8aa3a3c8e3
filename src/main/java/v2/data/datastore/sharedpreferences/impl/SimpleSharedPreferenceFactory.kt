/*
 * Returns a plain, unencrypted private SharedPreferences file with a fixed name, so every call
 * with the same context's app gets the same file.
 */
package v2.data.datastore.sharedpreferences.impl

import android.content.Context
import android.content.SharedPreferences
import v2.data.datastore.sharedpreferences.SharedPreferenceFactory

object SimpleSharedPreferenceFactory : SharedPreferenceFactory {
    private const val PREFERENCE_NAME = "simpleSharedPreference"

    override fun create(
        context: Context
    ): SharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)!!
}
