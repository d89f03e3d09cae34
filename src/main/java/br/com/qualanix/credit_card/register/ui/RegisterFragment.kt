/*
 * Binds the card registration form to RegisterViewModel. Each input's text change and the
 * main-card checkbox go to the view model, and the submit button triggers registration. State
 * changes come back through LiveData and drive the submit button, its loading spinner, the error
 * alert and the back callback. When registration completes, it converts the stored card into a
 * LocalCreditCardModel, posts it as a fragment result and leaves through the activity's back
 * press.
 */
package br.com.qualanix.credit_card.register.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.backpress.BackPressFragment
import app.payment.CreditCardRegisterModel
import br.com.qualanix.qualanix.domain.creditcard.CreditCardTypeModel
import br.com.qualanix.qualanix.domain.creditcard.LocalCreditCardModel
import br.com.qualanix.credit_card.R
import br.com.qualanix.credit_card.databinding.FragmentRegisterCreditCardBinding
import br.com.qualanix.credit_card.register.presentation.view_models.RegisterViewModel
import androidx.core.os.bundleOf
import ui.util.applyInsetMargins
import br.com.qualanix.qualanix.core.util.android.KeyboardUtils.hideKeyboard
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.state.ViewState
import br.com.qualanix.qualanix.core.arch.ui.fragmentViewBinding

internal class RegisterFragment : BackPressFragment(R.layout.fragment_register_credit_card) {

    private val viewModel: RegisterViewModel by viewModel()
    private val binding: FragmentRegisterCreditCardBinding by fragmentViewBinding(FragmentRegisterCreditCardBinding::bind)

    companion object {
        fun newInstance(isMainCard: Boolean): RegisterFragment {
            return RegisterFragment().apply {
                // configureMainCard reads this flag back with requireArguments, which fails if the
                // fragment was created without this factory.
                arguments = bundleOf(
                    "is_main_card" to isMainCard
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.applyInsetMargins(true, true)

        setupListeners()
        observeState()
        configureMainCard()
    }

    private fun setupListeners() = with(binding) {
        toolbar.setStartButtonClickListener { goBack() }
        submitButton.setOnClickListener { onRegisterClicked() }

        mainCardCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setMainCard(isChecked)
        }

        // orEmpty turns a null text into an empty string, so the view model fields never hold
        // null.
        numberInput.addOnTextChangedListener { text ->
            viewModel.onNumberChanged(text.orEmpty())
        }

        nameInput.addOnTextChangedListener { text ->
            viewModel.onNameChanged(text.orEmpty())
        }

        expireDateInput.addOnTextChangedListener { text ->
            viewModel.onExpireDateChanged(text.orEmpty())
        }

        cvvInput.addOnTextChangedListener { text ->
            viewModel.onCvvChanged(text.orEmpty())
        }
    }

    private fun onRegisterClicked() = with(binding) {
        hideKeyboard(root)
        // Hiding the alert first clears an earlier error before the retry starts.
        errorAlert.isVisible = false
        viewModel.onRegisterCreditCard()
    }

    private fun observeState() {
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
    }

    private fun handleState(state: ViewState) {
        // The back callback is turned off on every state and turned back on only in showLoading,
        // so it is active just while a registration call runs.
        disableBackCallback()

        when ( state ) {
            // Idle (invalid form) disables submit and Loading (valid form) enables it. Failure
            // marks the call in flight, Success a failed call, and Empty a completed one.
            ViewState.Idle -> setSubmitEnabled(false)
            ViewState.Loading -> setSubmitEnabled(true)
            ViewState.Success -> showError()
            ViewState.Failure -> showLoading()
            ViewState.Empty -> returnResult()
        }
    }

    private fun showLoading() {
        enableBackCallback()
        binding.submitButton.showLoading()
    }

    private fun showError() {
        binding.submitButton.hideLoading()
        hideKeyboard(binding.root)
        binding.errorAlert.isVisible = true
    }

    /**
     * If registeredCard is still null, the bundle carries null under the card key.
     */
    private fun returnResult() {
        // The key tells the caller the card was registered; the card goes under "card", as the
        // screens that open CreditCardRegisterActivity for a result read it. Listeners must use
        // this exact key.
        setFragmentResult(
            "registerCreditCardResult",
            bundleOf("card" to viewModel.registeredCard?.let(::localCard))
        )

        // The result is posted before the screen closes, while the activity's listener is still
        // attached.
        goBack()
    }

    /**
     * The last digits are the final four characters, e.g. 1234567890123456 gives 3456, and the
     * card type is detected from the full number.
     */
    private fun localCard(card: CreditCardRegisterModel) = LocalCreditCardModel()
        .setNumber(card.number)
        .setLastDigits(card.number.takeLast(4))
        .setHolderName(card.holderName)
        .setMonth(card.expireMonth)
        .setYear(card.expireYear)
        .setType(CreditCardTypeModel.detectFromNumber(card.number))
        .apply { setCvv(card.cvv) }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.submitButton.hideLoading()
        binding.submitButton.isEnabled = enabled
    }

    private fun configureMainCard() {
        val isMainCard = requireArguments().getBoolean("is_main_card")

        // When the caller already marks this as the main card, the checkbox is hidden, so its
        // listener cannot override the flag.
        binding.mainCardCheckbox.isVisible = !isMainCard
        viewModel.setMainCard(isMainCard)
    }

    /**
     * Leaves through the activity's back press, which the toolbar's start button also uses.
     */
    private fun goBack() = requireActivity().onBackPressed()
}
