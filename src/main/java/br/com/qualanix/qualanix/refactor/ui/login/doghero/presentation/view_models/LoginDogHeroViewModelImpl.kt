/*
 * Runs login as a coroutine in viewModelScope. The loading flag is set around the
 * PerformLoginDogHeroUseCase call. The Result is then split across two one-shot streams:
 * loginEvent gets navigation events built from the session on success, and loginState gets
 * LoginDogHeroErrorEvent values built from the exception on failure.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.exceptions.EmptyLoginDataException
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.exceptions.InvalidEmailException
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.PerformLoginDogHeroUseCase
import kotlinx.coroutines.launch
import br.com.qualanix.qualanix.core.arch.presentation.SingleLiveEvent
import loginmodels.LoginDogHeroSession
import domain.result.Result

class LoginDogHeroViewModelImpl(
    private val performLogin: PerformLoginDogHeroUseCase
) : LoginDogHeroViewModel() {

    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    override val loginState: SingleLiveEvent<LoginDogHeroErrorEvent> = SingleLiveEvent()
    override val loginEvent: SingleLiveEvent<LoginDogHeroNavigationEvent> = SingleLiveEvent()

    override fun onPressLogin(email: String, password: String) {
        viewModelScope.launch {
            loading.value = true

            val result = performLogin(
                PerformLoginDogHeroUseCase.UserLoginParams(
                    email = email,
                    password = password
                )
            )

            loading.value = false

            when (result) {
                is Result.Success -> handleSuccess(result)
                is Result.Failure -> handleFailure(result)
            }
        }
    }

    private fun handleSuccess(result: Result.Success<LoginDogHeroSession>) {
        // A logged-in session with a null account emits nothing, so observers get neither a
        // navigation event nor an error.
        if (result.value.isLoggedIn) {
            result.value.account
                ?.let { loginEvent.value = LoginDogHeroNavigationEvent.Navigate(it) }

        } else {
            // A session that comes back successfully but is not logged in is reported as
            // NoAccount, not as an error.
            loginEvent.value = LoginDogHeroNavigationEvent.NoAccount
        }
    }

    private fun handleFailure(result: Result.Failure<LoginDogHeroSession>) {
        // Only the two known exception types get specific events, and any other exception becomes
        // Unknown. EmptyLoginDataException passes its flags along, so a blank email with a filled
        // password gives EmptyLoginData(true, false).
        loginState.value = when (val e = result.exception) {
            is InvalidEmailException -> LoginDogHeroErrorEvent.InvalidEmail
            is EmptyLoginDataException -> LoginDogHeroErrorEvent.EmptyLoginData(
                e.emptyEmail,
                e.emptyPassword
            )
            else -> {LoginDogHeroErrorEvent.Unknown}
        }
    }
}
