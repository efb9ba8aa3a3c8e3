/*
 * Reads and writes the stored User synchronously and exposes a SharedPreferences instance.
 */
package v2.data.datasource

import android.content.SharedPreferences
import v2.data.datastore.model.User

interface UserDataSource {
    fun getUser(): User
    fun setUser(user: User)

    fun getSharedPreferences(): SharedPreferences
}
