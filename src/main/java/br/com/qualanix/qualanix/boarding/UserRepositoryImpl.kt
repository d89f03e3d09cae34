package br.com.qualanix.qualanix.boarding

import br.com.qualanix.foundation.user.domain.UserModel
import domain.result.Result
import repository.UserRepository
import br.com.qualanix.foundation.user.domain.UserRepository as SavedUserRepository

/**
 * The profile is the user that the app saved at login.
 */
class UserRepositoryImpl(private val repository: SavedUserRepository) : UserRepository {

    override suspend fun getUserProfile(): Result<UserModel> = repository.getUser()
}
