/*
 * Backs the DogHero login flow by calling the remote service and wrapping each outcome in a
 * Result. Each suspend method builds its request, through a mapper where needed, calls the service
 * and converts the response into a verification id or a session. Any exception becomes a Failure
 * holding a new BusinessException, so callers never see the original error.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.data.repository

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.PerformLoginDogHeroUseCase
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.ValidatePinUseCase
import loginmodels.LoginDogHeroSession
import mappers.LoginDogHeroRepositoryMapper
import mappers.PinValidationMapper
import repository.LoginDogHeroRepository
import domain.result.Result
import service.LoginDogHeroService

class LoginDogHeroRepositoryImpl(
    private val loginDogHeroService: LoginDogHeroService,
    private val loginDogHeroRepositoryMapper: LoginDogHeroRepositoryMapper,
    private val pinValidationMapper: PinValidationMapper
) : LoginDogHeroRepository {

    override suspend fun resendPin(email: String): Result<String> {
        return try {
            val response = loginDogHeroService.resendPin(email)
            // Only the verification id is kept from the response; later PIN validation needs it.
            Result.Success(response.verificationId)
        } catch (ex: Exception) {
            Result.Failure(BusinessException())
        }
    }

    override suspend fun validatePin(params: ValidatePinUseCase.ValidationParams): Result<LoginDogHeroSession> {
        return try {
            // The verification id from the resend step is passed to the service as the user id.
            val userId = params.verificationId
            val postData = pinValidationMapper.toRequest(params)

            val response = loginDogHeroService.validatePin(
                userId = userId,
                body = postData
            )
            // Validating the PIN and logging in both produce a session through the same toSession
            // mapping.
            Result.Success(loginDogHeroRepositoryMapper.toSession(response))
        } catch (ex: Exception) {
            Result.Failure(BusinessException())
        }
    }

    override suspend fun performLogin(params: PerformLoginDogHeroUseCase.UserLoginParams): Result<LoginDogHeroSession> {
        return try {
            val data = loginDogHeroRepositoryMapper.toRequest(params)
            val response = loginDogHeroService.login(data)

            Result.Success(loginDogHeroRepositoryMapper.toSession(response))
        } catch (ex: Exception) {
            Result.Failure(BusinessException())
        }

    }
}
