/*
 * Runs PIN resend and PIN validation as coroutines in viewModelScope. Each one sets the shared
 * loading flag around a use case call and then posts a one-shot Success or Failure state. The
 * resendToken is shared between the two: resendPin sends it and replaces it with the value it gets
 * back on success, and validatePin sends whatever token is current, together with verificationId
 * and the pin.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.ResendPinUseCase
import br.com.qualanix.qualanix.refactor.ui.login.doghero.domain.use_cases.ValidatePinUseCase
import kotlinx.coroutines.launch
import br.com.qualanix.qualanix.core.arch.presentation.SingleLiveEvent
import pinstates.ResendState
import pinstates.ValidateState
import domain.result.Result

class LoginDogHeroPinInputViewModelImpl(
    resendPin: ResendPinUseCase,
    validatePin: ValidatePinUseCase
) : LoginDogHeroPinInputViewModel() {

    private val resendPinUseCase = resendPin
    private val validatePinUseCase = validatePin

    override val loading: MutableLiveData<Boolean> = MutableLiveData()
    override val resendState: SingleLiveEvent<ResendState> = SingleLiveEvent()
    override val validateState: SingleLiveEvent<ValidateState> = SingleLiveEvent()

    /**
     * Starts empty and is overwritten only by a successful resend, so a failed resend keeps the
     * previous token for later calls.
     */
    override var resendToken: String = ""
    override var verificationId: String = ""

    override fun resendPin() {
        viewModelScope.launch {
            loading.value = true
            val result = resendPinUseCase(resendToken)
            // Loading is cleared before the result is branched on, so observers see loading false
            // before the state event arrives.
            loading.value = false
            when (result) {
                is Result.Success -> {
                    resendToken = result.value
                    resendState.value = ResendState.Success
                }
                is Result.Failure -> resendState.value = ResendState.Failure
            }
        }
    }

    override fun validatePin(pin: String) {
        viewModelScope.launch {
            loading.value = true
            // The params are built when validation starts, so they use the token that is current
            // at that moment.
            val params = ValidatePinUseCase.ValidationParams(resendToken, verificationId, pin)
            val result = validatePinUseCase(params)
            loading.value = false
            when (result) {
                is Result.Success -> validateState.value = ValidateState.Success
                is Result.Failure -> validateState.value = ValidateState.Failure
            }
        }
    }
}
