/*
 * Wraps the user data source's fetch in a `Resource`, so a null user is still a `Success` and any
 * exception becomes an `Error` with a plain `BusinessException`, dropping the original cause.
 */
package br.com.qualanix.menu.data.repositories

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.base.domain.Resource
import br.com.qualanix.menu.data.datasources.UserDataSource
import br.com.qualanix.menu.domain.models.User
import br.com.qualanix.menu.domain.repositories.MenuUserRepository

class MenuUserRepositoryImpl(
    private val userDataSource: UserDataSource
) : MenuUserRepository {

    override suspend fun getUser(): Resource<User?> =

        try {
            Resource.Success(userDataSource.fetchUser())
        } catch (exception: Exception) {
            Resource.Error(BusinessException())
        }
}
