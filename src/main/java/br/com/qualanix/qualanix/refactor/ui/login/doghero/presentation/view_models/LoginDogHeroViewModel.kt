/*
 * Abstract contract of the login screen's view model. onPressLogin takes the form and loading
 * carries progress. The outcome arrives either as an error event in loginState or as a navigation
 * event in loginEvent.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.qualanix.qualanix.core.arch.presentation.SingleLiveEvent
import loginmodels.LoginDogHeroAccount

/** The login screen's view model, as LoginDogHeroViewModelImpl fills it. */
abstract class LoginDogHeroViewModel : ViewModel() {

    abstract val loading: MutableLiveData<Boolean>
    abstract val loginState: SingleLiveEvent<LoginDogHeroErrorEvent>
    abstract val loginEvent: SingleLiveEvent<LoginDogHeroNavigationEvent>

    abstract fun onPressLogin(email: String, password: String)

    sealed class LoginDogHeroErrorEvent {
        object InvalidEmail : LoginDogHeroErrorEvent()
        // Flags which of the two fields were empty, so both can be marked at once.
        class EmptyLoginData(val emptyEmail: Boolean, val emptyPassword: Boolean) : LoginDogHeroErrorEvent()
        object Unknown : LoginDogHeroErrorEvent()
    }

    sealed class LoginDogHeroNavigationEvent {
        /**
         * Carries the account to navigate with; NoAccount carries none.
         */
        class Navigate(val account: LoginDogHeroAccount) : LoginDogHeroNavigationEvent()
        object NoAccount : LoginDogHeroNavigationEvent()
    }
}
