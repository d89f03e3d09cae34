package br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases

import domain.result.Result
import repository.LoginDogHeroRepository

/** Asks for a new PIN with the last token; a success gives the token to send next. */
class ResendPinUseCase(private val loginDogHeroRepository: LoginDogHeroRepository) {
    suspend operator fun invoke(resendToken: String): Result<String> = loginDogHeroRepository.resendPin(resendToken)
}
