/*
 * Declares the contract the card registration screen talks to: one input callback per card field,
 * a main-card flag setter, a submit trigger, a LiveData of ViewState, and the card kept after a
 * successful registration.
 */
package br.com.qualanix.credit_card.register.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.payment.CreditCardRegisterModel
import ui.state.ViewState

abstract class RegisterViewModel : ViewModel() {
    abstract val state: LiveData<ViewState>
    /** The card that was registered, once the call has succeeded. */
    abstract val registeredCard: CreditCardRegisterModel?
    abstract fun onRegisterCreditCard()
    abstract fun onNameChanged(name: String)
    abstract fun onNumberChanged(number: String)
    abstract fun onExpireDateChanged(expireDate: String)
    abstract fun onCvvChanged(cvv: String)
    abstract fun setMainCard(isMainCard: Boolean)
}
