package br.com.qualanix.foundation.user.domain

import domain.result.Result

/**
 * Interface que mapeia as requisições de usuário com o repositório.
 */
interface UserRepository {
    /**
     * Responsável por guardar o usuário no sistema
     *
     * @param user
     */
    suspend fun saveUser(user: UserModel): Result<Unit>

    /**
     *  Responsável por retornar o usuário no sistema
     *
     * @return [UserModel]
     */
    suspend fun getUser(): Result<UserModel>

    /**
     *  Responsável por remover o usuário no sistema
     */
    suspend fun removeUser(): Result<Unit>
}
