package br.com.qualanix.foundation.user.domain

import domain.result.Result
import domain.result.UseCase

/**
 * Use case that first loads the current user; a failed lookup is passed on as failure,
 * otherwise the work is handed to [onUserLoaded].
 */
abstract class LoggedUserUseCase<Params, Data> (
        private val userRepository: UserRepository
) : UseCase<Params, Data> {

    override suspend fun invoke(params: Params?): Result<Data> {
        // The failure is rebuilt with the same exception because its type parameter differs from
        // Data; onUserLoaded is called only after a successful lookup.
        return when (val userResult = userRepository.getUser()) {
            is Result.Success -> onUserLoaded(params, userResult.value)
            is Result.Failure -> Result.Failure(userResult.exception)
        }
    }

    protected abstract suspend fun onUserLoaded(params: Params?, user: UserModel): Result<Data>
}
