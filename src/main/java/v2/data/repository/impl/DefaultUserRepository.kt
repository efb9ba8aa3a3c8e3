/*
 * Reads and replaces the stored user by delegating each call to the user data source, with no
 * caching or checks.
 */
package v2.data.repository.impl

import javax.inject.Inject
import v2.data.datasource.UserDataSource
import v2.data.datastore.model.User
import v2.data.repository.UserRepository

class DefaultUserRepository @Inject constructor(private val userDataSource: UserDataSource) : UserRepository {
    override fun getUser(): User = userDataSource.getUser()
    override fun setUser(value: User) = userDataSource.setUser(value)
}
