/*
 * Adapts the user repository's result into a MenuUser. Only a success produces a user, and every
 * other result returns null.
 */
package br.com.qualanix.qualanix.menu

import br.com.qualanix.foundation.user.domain.User
import br.com.qualanix.foundation.user.domain.UserRepository
import menudata.MenuUserDataSource
import menumodel.MenuUser
import result.RequestResult

class AppMenuUserDataSource(private val userRepository: UserRepository) : MenuUserDataSource {
    override suspend fun getUser(): MenuUser? {
        return when (val userResponse = userRepository.getUser()) {
            is RequestResult.Success<User> -> {
                val user = userResponse.data
                // A null name becomes an empty string. isCpfBlock is true whenever the cpf is
                // non-empty.
                MenuUser(name = user.name.orEmpty(), email = user.email, isCpfBlock = user.cpf.isNotEmpty())
            }
            else -> null
        }
    }
}
