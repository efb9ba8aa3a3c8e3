/*
 * Builds an encrypted SharedPreferences file. If creating it throws, the error is logged to
 * Crashlytics, the file is deleted and the build is tried once more. If that second attempt also
 * throws, it falls back to a plain private SharedPreferences file of the same name, so callers get
 * a preferences object in each of these three cases.
 */
package v2.data.datastore.sharedpreferences.impl

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import v2.data.datastore.sharedpreferences.SharedPreferenceFactory

object EncryptedSharedPreferenceFactory : SharedPreferenceFactory {
    private const val PREFERENCE_NAME = "encryptedSharedPreference"

    override fun create(
        context: Context
    ): SharedPreferences {

        return try {
            build(context)
        } catch (e: Exception) {
            Firebase.crashlytics.apply {
                log("Try 1")
                recordException(e)
            }
            // Deleting the file removes its existing contents before the retry builds it again.
            context.deleteSharedPreferences(PREFERENCE_NAME)
            try {
                build(context)
            } catch (e: Exception) {
                Firebase.crashlytics.apply {
                    log("Try 2")
                    recordException(e)
                }
                context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            }
        }!!
    }

    /**
     * Keys are encrypted with AES256-SIV and values with AES256-GCM, under the default master key
     * alias.
     */
    private fun build(context: Context): SharedPreferences =
        EncryptedSharedPreferences.create(
            context,
            PREFERENCE_NAME,
            MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
}
