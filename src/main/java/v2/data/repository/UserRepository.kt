/*
 * Declares a synchronous getter and setter pair for the stored User.
 */
package v2.data.repository

import v2.data.datastore.model.User

interface UserRepository {

    fun getUser(): User

    fun setUser(value: User)
}
