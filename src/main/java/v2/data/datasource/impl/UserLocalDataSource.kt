/*
 * Stores one User in SharedPreferences as Gson JSON under a single key and reads it back, always
 * returning a User even when nothing is stored or the text cannot be parsed.
 */
package v2.data.datasource.impl

import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson

import v2.data.datasource.UserDataSource
import v2.data.datastore.model.User

class UserLocalDataSource(
    private val preferences: SharedPreferences,
    private val gson: Gson
) : UserDataSource {

    override fun getSharedPreferences(): SharedPreferences = preferences

    override fun getUser(): User {
        val json: String = preferences.getString(USER_KEY, "") ?: ""
        // Both a thrown parse error and a null result end in a fresh User().
        return kotlin.runCatching {
            gson.fromJson(json, User::class.java)
        }.getOrNull() ?: User()
    }

    override fun setUser(value: User) {
        val json: String = gson.toJson(value)
        // commit = true writes synchronously, so the value is on disk when setUser returns.
        preferences.edit(commit = true) { putString(USER_KEY, json) }
    }

    companion object {
        private const val USER_KEY = "userKey"
    }
}
