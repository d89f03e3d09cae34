/*
 * Three suspending DogHero login calls, each answering in a Result of its own type.
 */
package repository

import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.PerformLoginDogHeroUseCase
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.ValidatePinUseCase
import domain.result.Result
import loginmodels.LoginDogHeroSession

/** The DogHero login backend, implemented by LoginDogHeroRepositoryImpl. */
interface LoginDogHeroRepository {
    /**
     * Resending a pin answers only a String, not a session.
     */
    suspend fun resendPin(email: String): Result<String>
    /**
     * Pin validation and the login below both yield a LoginDogHeroSession.
     */
    suspend fun validatePin(params: ValidatePinUseCase.ValidationParams): Result<LoginDogHeroSession>
    suspend fun performLogin(params: PerformLoginDogHeroUseCase.UserLoginParams): Result<LoginDogHeroSession>
}
