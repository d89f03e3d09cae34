/*
 * Converts between the DogHero login use cases and the service's types. Credentials become a login
 * request, the reply becomes a session, and PIN parameters become a validation request.
 */
package mappers

import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.PerformLoginDogHeroUseCase
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.ValidatePinUseCase
import loginmodels.LoginDogHeroAccount
import loginmodels.LoginDogHeroSession
import service.LoginDogHeroRequest
import service.LoginDogHeroResponse
import service.PinValidationRequest

interface LoginDogHeroRepositoryMapper {
    fun toRequest(params: PerformLoginDogHeroUseCase.UserLoginParams): LoginDogHeroRequest
    fun toSession(response: LoginDogHeroResponse): LoginDogHeroSession
}

/**
 * toSession treats a null loggedIn or skipTwoFactor as false and passes navigationEvent and user
 * through unchanged. When a verificationId is present but the sessionId is missing, the sessionId
 * becomes an empty string.
 */
class LoginDogHeroRepositoryMapperImpl : LoginDogHeroRepositoryMapper {
    /**
     * Only the email and password are sent, in that order.
     */
    override fun toRequest(params: PerformLoginDogHeroUseCase.UserLoginParams) =
        LoginDogHeroRequest(params.email, params.password)

    /** An account is given only when the reply names the ids that the PIN check needs. */
    override fun toSession(response: LoginDogHeroResponse) = LoginDogHeroSession(
        isLoggedIn = response.loggedIn == true,
        account = response.verificationId?.let { LoginDogHeroAccount(it, response.sessionId.orEmpty()) },
        skipTwoFactor = response.skipTwoFactor == true,
        navigationEvent = response.navigationEvent,
        user = response.user
    )
}

interface PinValidationMapper {
    fun toRequest(params: ValidatePinUseCase.ValidationParams): PinValidationRequest
}

class PinValidationMapperImpl : PinValidationMapper {
    /**
     * Passes verificationId, sessionId and pin through unchanged, in the order the request's
     * constructor takes them.
     */
    override fun toRequest(params: ValidatePinUseCase.ValidationParams) =
        PinValidationRequest(params.verificationId, params.sessionId, params.pin)
}
