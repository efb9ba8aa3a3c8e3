/*
 * Abstracts how a SharedPreferences instance is obtained from a Context.
 */
package v2.data.datastore.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

interface SharedPreferenceFactory {
    fun create(context: Context): SharedPreferences
}
