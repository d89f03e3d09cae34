/*
 * Abstract contract of the PIN screen's view model: loading as state, resend and validate outcomes
 * as events, and resendToken and verificationId as mutable strings.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.qualanix.qualanix.core.arch.presentation.SingleLiveEvent
import pinstates.ResendState
import pinstates.ValidateState

/** The PIN screen's view model, as LoginDogHeroPinInputViewModelImpl fills it. */
abstract class LoginDogHeroPinInputViewModel : ViewModel() {

    /**
     * A plain MutableLiveData, so a new observer gets the last loading value.
     */
    abstract val loading: MutableLiveData<Boolean>
    abstract val resendState: SingleLiveEvent<ResendState>
    abstract val validateState: SingleLiveEvent<ValidateState>
    abstract var resendToken: String
    abstract var verificationId: String

    abstract fun resendPin()

    abstract fun validatePin(pin: String)
}
