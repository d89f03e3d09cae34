/*
 * Logs in with email and password, sending only params that pass the local checks to the remote
 * repository and returning its result unchanged. When the checks fail, validateInput runs them
 * again to pick which failure to report. After a successful login that does not skip two-factor,
 * the session's navigation event is saved to the app repository.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases

import br.com.qualanix.base.domain.BusinessException
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.exceptions.EmptyLoginDataException
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.exceptions.InvalidEmailException
import br.com.qualanix.qualanix.utils.DocumentValidator
import domain.result.Result
import domain.result.UseCase
import loginmodels.LoginDogHeroSession
import repository.LoginDogHeroAppRepository
import repository.LoginDogHeroRepository

class PerformLoginDogHeroUseCase(
    private val loginDogHeroRepository: LoginDogHeroRepository,
    private val loginDogHeroAppRepository: LoginDogHeroAppRepository,
    private val validator: DocumentValidator
) : UseCase<PerformLoginDogHeroUseCase.UserLoginParams, LoginDogHeroSession> {

    data class UserLoginParams(val email: String, val password: String)

    /**
     * Conditions are evaluated left to right, so null params never reach the field checks and fall
     * through to validateInput.
     */
    override suspend fun invoke(params: UserLoginParams?): Result<LoginDogHeroSession> =
        if (params != null && isValidEmail(params.email) && isNotEmpty(params.password)) {
            loginDogHeroRepository.performLogin(params).also {
                // Only a successful session that does not skip two-factor saves its navigation
                // event, and a null event saves nothing.
                if (it is Result.Success && !it.value.skipTwoFactor) {
                    it.value.navigationEvent?.let { event -> loginDogHeroAppRepository.save(event) }
                }
            }
        } else {
            validateInput(params)
        }

    // Maps rejected input to the failure that describes it
    private fun validateInput(params: UserLoginParams?): Result<LoginDogHeroSession> {
        // Null params have no field to blame, so the failure is a plain BusinessException.
        if (params == null) {
            return Result.Failure(BusinessException())
        }

        val emailNotEmpty = isNotEmpty(params.email)
        val emailValid = isValidEmail(params.email)
        val passwordNotEmpty = isNotEmpty(params.password)

        // When both fields are filled, an invalid email gives InvalidEmailException and any other
        // case gives a generic BusinessException.
        return if (emailNotEmpty && passwordNotEmpty) {
            if (!emailValid) Result.Failure(InvalidEmailException()) else {
                Result.Failure(BusinessException())
            }
        } else {
            // For example, email "" and password "x" yield EmptyLoginDataException(emptyEmail =
            // true, emptyPassword = false).
            Result.Failure(EmptyLoginDataException(!emailNotEmpty, !passwordNotEmpty))
        }
    }

    //region [ TextUtils ]
    private fun isValidEmail(text: String) =
        text.isNotEmpty() && validator.isValidEmail(text)

    private fun isNotEmpty(text: String) =
        text.isNotEmpty()
    //endregion

}
