package br.com.qualanix.foundation.user.utils

import br.com.qualanix.foundation.user.domain.UserModel
import br.com.qualanix.foundation.user.domain.UserRepository
import domain.result.Result
import kotlinx.coroutines.runBlocking

/**
 * Facade para interagir com o UserRepository de forma bloqueante.
 *
 * @property repository Repositorio de usuário.
 */
class UserRepositoryFacade(private val repository: UserRepository) {
    /**
     * Retorna o usuário salvo, ou null se não houver.
     *
     * @return [UserModel]
     */
    fun getUser(): UserModel? {
        // Blocks the calling thread until the repository call finishes.
        return runBlocking {
            // Every non-Success result maps to null, so callers cannot tell "no user saved" from a
            // failed read.
            when (val result: Result<UserModel> = repository.getUser()) {
                is Result.Success -> result.value
                else              -> null
            }
        }
    }

    /**
     * Remove usuário do repositório.
     */
    fun removeUser(): Result<Unit> {
        // Unlike getUser, this returns the repository's result unchanged, so failures stay
        // visible.
        return runBlocking {
            repository.removeUser()
        }
    }

    /**
     * Salva usuário.
     *
     * @param user UserModel.
     */
    fun saveUser(user: UserModel): Result<Unit> {
        return runBlocking {
            repository.saveUser(user)
        }
    }

}
