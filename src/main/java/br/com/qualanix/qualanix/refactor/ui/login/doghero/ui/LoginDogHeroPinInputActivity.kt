/*
 * Screen for entering a PIN for the user whose email arrives in the launching intent, built
 * through newIntent with that email and two ids as extras. onCreate passes the ids to the view
 * model, fills in the description and resend link, wires the buttons, then observes the view
 * model's loading, resend and validate LiveData. Submitting reads the PIN from PinInputView and
 * asks the view model to validate it. A successful validation returns RESULT_OK and closes the
 * screen, a failure marks the PIN fields as errored, and resend results appear in dialogs.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.extensions.highlightWords
import br.com.qualanix.qualanix.extension.setClickableLinks
import br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models.LoginDogHeroPinInputViewModel
import databinding.LoginDogHeroPinInputBinding
import app.core.DialogUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import pinstates.ResendState
import pinstates.ValidateState

class LoginDogHeroPinInputActivity : AppCompatActivity() {

    // Binding
    private val binding: LoginDogHeroPinInputBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access, which happens in onCreate on the main thread, so a
        // synchronized lazy is not needed.
        LoginDogHeroPinInputBinding.inflate(layoutInflater)
    }

    // Dependency Injection
    private val viewModel: LoginDogHeroPinInputViewModel by viewModel()

    // Intent params
    private val userEmail: String by lazy { intent.extras?.getString(EXTRA_USER_EMAIL).orEmpty() }

    // States
    private var loadingDialog: AlertDialog? = null

    /**
     * These extras keys are read back by initArguments and userEmail; newIntent writes all three.
     */
    companion object {
        const val EXTRA_USER_EMAIL = "param_user_email"
        const val EXTRA_VERIFICATION_ID = "param_verification_id"
        const val EXTRA_SESSION_ID = "param_session_id"

        fun newIntent(
            context: Context,
            userEmail: String,
            verificationId: String,
            sessionId: String
        ) = Intent(context, LoginDogHeroPinInputActivity::class.java).apply {
            putExtra(EXTRA_USER_EMAIL, userEmail)
            putExtra(EXTRA_VERIFICATION_ID, verificationId)
            putExtra(EXTRA_SESSION_ID, sessionId)
        }
    }

    // Activity life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs before setupListeners and observeViewModel, so the view model holds both ids before
        // any resend or validate request can be made.
        initArguments()
        setupDescription()
        setupListeners()
        observeViewModel()
    }

    // Initializations
    private fun initArguments() = with(viewModel) {
        // Each extra falls back to an empty string when absent, so the view model never receives
        // null here.
        resendToken = intent.extras?.getString(EXTRA_VERIFICATION_ID).orEmpty()
        verificationId = intent.extras?.getString(EXTRA_SESSION_ID).orEmpty()
    }

    // Logic
    private fun handleResendState(state: ResendState) {
        when (state) {
            is ResendState.Success -> {
                // Resend success and failure are only reported in dialogs and leave the PIN fields
                // untouched.
                DialogUtils.showAlertDialog(
                    this,
                    getString(R.string.login_doghero_pin_input_resend_success_title),
                    getString(R.string.login_doghero_pin_input_resend_success_message),
                    R.string.understand_all_caps,
                    null,
                    null,
                    null
                )
            }
            is ResendState.Failure -> {
                DialogUtils.showMessage(this, getString(R.string.login_doghero_pin_input_resend_error_message), getString(R.string.understand_all_caps))
            }
        }
    }

    private fun handleValidateState(state: ValidateState) {
        when (state) {
            is ValidateState.Success -> {
                // The result must be set before finish so the launching screen receives RESULT_OK;
                // leaving through the toolbar's back button finishes without a result, which the
                // caller sees as RESULT_CANCELED.
                setResult(RESULT_OK)
                finish()
            }
            is ValidateState.Failure -> {
                // The error stays until any PIN field gains or loses focus, because PinInputView
                // clears it in its focus listener.
                binding.pinInputView.setError(true, getString(R.string.login_doghero_pin_input_validate_error_message))
            }
        }
    }

    private fun resendPin() {
        viewModel.resendPin()
    }

    private fun submitPin() {
        // Clearing focus fires PinInputView's focus listener, which hides any earlier error before
        // the new validation result arrives.
        currentFocus?.clearFocus()
        val pinInputText = binding.pinInputView.getPinInputText()
        viewModel.validatePin(pinInputText)
    }

    // Listeners
    private fun setupListeners() = with(binding) {
        toolbar.setNavigationOnClickListener(::onBackClicked)
        submitButton.setOnClickListener(::onSubmitClicked)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSubmitClicked(view: View) {
        submitPin()
    }

    // Observers
    private fun observeViewModel() = with(viewModel) {
        // Observers are bound to this activity's lifecycle, so the callbacks only run while it is
        // at least started.
        loading.observe(this@LoginDogHeroPinInputActivity, ::onLoadingChanged)
        resendState.observe(this@LoginDogHeroPinInputActivity, ::onResendResult)
        validateState.observe(this@LoginDogHeroPinInputActivity, ::onValidateResult)
    }

    // Callbacks
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            // The shown dialog is kept so that the next false value can dismiss it; a false value
            // before any true does nothing because of the safe call.
            loadingDialog = DialogUtils.showProgressDialog(this, R.string.login_doghero_pin_input_resend_loading_message)
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onResendResult(state: ResendState) {
        handleResendState(state)
    }

    private fun onValidateResult(state: ValidateState) {
        handleValidateState(state)
    }

    // UI
    private fun setupDescription() = with(binding) {
        val descriptionText = getString(R.string.login_doghero_pin_input_description, userEmail)
        // The email is highlighted inside the formatted description; with no email extra, the
        // highlighted word is an empty string.
        description.text = descriptionText.highlightWords(listOf(userEmail))
        val resendText = getString(R.string.login_doghero_pin_input_resend)
        val resendClickable = getString(R.string.login_doghero_pin_input_resend_clickable)
        resend.text = resendText
        // Only the resendClickable substring of the resend text becomes tappable, and a tap runs
        // onResendClicked, which asks the view model for a new PIN.
        resend.setClickableLinks(resendClickable to View.OnClickListener(::onResendClicked))
    }

    private fun onResendClicked(view: View) {
        resendPin()
    }
}
