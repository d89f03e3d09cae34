/*
 * Holds the card form fields in memory, re-validates them on every text change and runs the
 * registration in viewModelScope. Each field callback stores its value and calls updateState,
 * which posts Loading when PaymentCardValidator accepts the form and Idle otherwise.
 * onRegisterCreditCard posts Failure, maps the fields through CreditCardMapper and passes them to
 * the use case. On success it stores the mapped params as registeredCard and posts Empty; a
 * failure result posts Success. The fragment reads these states with that same mapping.
 */
package br.com.qualanix.credit_card.register.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.creditcard.mapper.CreditCardMapper
import domain.result.Result
import ui.state.ViewState
import app.dordetro.usecase.DordeTroUseCase
import app.payment.CreditCardRegisterModel
import app.payment.validation.PaymentCardValidator

internal class RegisterViewModelImpl(
    private val registerCreditCard: DordeTroUseCase,
    private val validator: PaymentCardValidator,
    private val mapper: CreditCardMapper
) : RegisterViewModel() {

    /**
     * Defaults to false until setMainCard is called; it is not part of validation and triggers no
     * state change, so it never affects whether submit is enabled.
     */
    private var isMainCard: Boolean = false
    private var nameOnCard: String = ""
    private var cardNumber: String = ""
    private var expireDate: String = ""
    private var cvv: String = ""

    override val state: MutableLiveData<ViewState> = MutableLiveData()
    override var registeredCard: CreditCardRegisterModel? = null

    /**
     * Starting at Idle keeps submit disabled until the first edit that passes validation.
     */
    init {
        state.value = ViewState.Idle
    }

    override fun onRegisterCreditCard() {
        // Posted synchronously before the coroutine starts, so the fragment shows its loading
        // state at once; the fragment maps Failure to showLoading.
        state.value = ViewState.Failure

        viewModelScope.launch {
            val params = buildRegisterParams()

            // The same params object is passed to handleSuccess, so registeredCard holds what was
            // sent, not anything the use case returns.
            when (registerCreditCard(params)) {
                is Result.Success -> handleSuccess(params)
                is Result.Failure -> handleError()
            }
        }
    }

    override fun onNameChanged(name: String) {
        this.nameOnCard = name
        updateState()
    }

    override fun onNumberChanged(number: String) {
        this.cardNumber = number
        updateState()
    }

    override fun onExpireDateChanged(expireDate: String) {
        this.expireDate = expireDate
        updateState()
    }

    override fun onCvvChanged(cvv: String) {
        this.cvv = cvv
        updateState()
    }

    override fun setMainCard(isMainCard: Boolean) {
        this.isMainCard = isMainCard
    }

    private fun updateState() {
        when (isFormValid()) {
            true -> state.value = ViewState.Loading
            false -> state.value = ViewState.Idle
        }
    }

    private fun buildRegisterParams() = mapper.map(
        cardNumber = cardNumber,
        name = nameOnCard,
        expireDate = expireDate,
        cvv = cvv,
        isMainCard = isMainCard
    )

    private fun isFormValid(): Boolean = validator.isValid(
        number = cardNumber,
        name = nameOnCard,
        expireDate = expireDate,
        cvv = cvv
    )

    private fun handleSuccess(card: CreditCardRegisterModel) {
        registeredCard = card
        state.value = ViewState.Empty
    }

    private fun handleError() {
        state.value = ViewState.Success
    }
}
