/*
 * Submits a PIN for a pending verification through the remote repository and returns its result
 * unchanged. On success, the session's navigation event and user are saved to the app repository
 * when present, and failures save nothing. Null params fail at once with a plain
 * BusinessException, without calling either repository.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases

import br.com.qualanix.base.domain.BusinessException
import domain.result.Result
import domain.result.UseCase
import loginmodels.LoginDogHeroSession
import repository.LoginDogHeroAppRepository
import repository.LoginDogHeroRepository

class ValidatePinUseCase(
    private val loginDogHeroAppRepository: LoginDogHeroAppRepository,
    private val loginDogHeroRepository: LoginDogHeroRepository
): UseCase<ValidatePinUseCase.ValidationParams, LoginDogHeroSession> {

    data class ValidationParams(
        val verificationId: String,
        val sessionId: String,
        val pin: String
    )

    override suspend fun invoke(params: ValidationParams?): Result<LoginDogHeroSession> {
        if (params == null) return Result.Failure(BusinessException())

        val res = loginDogHeroRepository.validatePin(params)
        if (res is Result.Success) {
            // The event and the user are saved independently, so either one can be stored without
            // the other.
            res.value.navigationEvent?.let { loginDogHeroAppRepository.save(it) }
            res.value.user?.let { loginDogHeroAppRepository.saveUser(it) }
        }
        return res
    }
}
