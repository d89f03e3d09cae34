package repository

import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.PerformLoginDogHeroUseCase
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.ValidatePinUseCase
import domain.result.Result2
import loginmodels.LoginDogHeroSession

/** The DogHero login backend, implemented by LoginDogHeroRepositoryImpl. */
interface LoginDogHeroRepository {
    suspend fun resendPin(email: String): Result2<String>
    suspend fun validatePin(params: ValidatePinUseCase.ValidationParams): Result2<LoginDogHeroSession>
    suspend fun performLogin(params: PerformLoginDogHeroUseCase.UserLoginParams): Result2<LoginDogHeroSession>
}
