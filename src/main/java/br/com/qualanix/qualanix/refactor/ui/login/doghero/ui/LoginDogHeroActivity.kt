/*
 * Runs an email-and-password login screen: the login button clears old field errors, hides the
 * keyboard and passes both text fields to the view model, whose loading, navigation and error
 * LiveData streams then drive the UI. An event carrying an account opens a PIN input screen
 * through an activity-result launcher. Either an OK result from that screen or a no-account event
 * saves session data, sets RESULT_OK and finishes. Error events either toggle per-field error and
 * helper texts, or, for unknown failures, clear all stored user data and show a dialog. onCreate
 * sets the content view before wiring listeners and observers, because both go through the
 * binding.
 */
package br.com.qualanix.qualanix.refactor.ui.login.doghero.ui

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models.LoginDogHeroViewModel
import br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models.LoginDogHeroViewModel.LoginDogHeroErrorEvent
import br.com.qualanix.qualanix.refactor.ui.login.doghero.presentation.view_models.LoginDogHeroViewModel.LoginDogHeroNavigationEvent
import br.com.qualanix.qualanix.refactor.ui.shared.activity.DeepLinkActivity
import br.com.qualanix.qualanix.core.extensions.hideKeyboard

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

import dialog.showErrorDialog
import dialog.showLoadingDialog
import session.SessionStore
import databinding.LoginDogHeroBinding

class LoginDogHeroActivity : AppCompatActivity() {

    /**
     * Resolved from Koin on first use; only the unknown-error and success paths touch it.
     */
    private val sessionStore: SessionStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }
    /**
     * Inflated on first access, which setContentView in onCreate triggers, so every later read
     * reuses the same views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        LoginDogHeroBinding.inflate(layoutInflater)
    }

    private val viewModel: LoginDogHeroViewModel by viewModel()
    /**
     * Holds the last dialog opened by onLoadingChanged so that a later false value can dismiss it;
     * stays null until loading first becomes true.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * Registered as a property initializer, which meets the library rule that registration happens
     * before the activity is started.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onLoginResult(result)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            loadingDialog = showLoadingDialog(R.string.core_loading_message)
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onNavigationEvent(event: LoginDogHeroNavigationEvent) {
        handleNavigationEvent(event)
    }

    private fun onErrorEvent(event: LoginDogHeroErrorEvent) {
        handleErrorEvent(event)
    }

    /**
     * A null flag leaves that field's views untouched, so callers update only the fields they
     * pass. True shows the error and hides the matching helper, and false does the reverse. The
     * password error text is never set here, only its visibility.
     */
    private fun showFieldErrors(
        emailError: String? = null,
        showEmailError: Boolean? = null,
        showPasswordError: Boolean? = null
    ) {
        showEmailError?.let {
            binding.textLoginDogheroEmailError.text = emailError
            binding.textLoginDogheroEmailError.isVisible = it
            binding.textLoginDogheroEmailHelper.isVisible = !it
        }

        showPasswordError?.let {
            binding.textLoginDogheroPasswordError.isVisible = it
            binding.textLoginDogheroPasswordHelper.isVisible = !it
        }
    }

    private fun clearFieldErrors() {
        // Both flags are false and emailError defaults to null, so the email error text is emptied
        // and both helpers return.
        showFieldErrors(
            showEmailError = false,
            showPasswordError = false,
        )
    }

    private fun handleErrorEvent(event: LoginDogHeroErrorEvent) {
        when (event) {
            is LoginDogHeroErrorEvent.EmptyLoginData -> {
                // EmptyLoginData always uses the required-field message, while InvalidEmail uses the
                // format message.
                val emailError = getString(R.string.login_input_required_field)
                // Example: emptyEmail true and emptyPassword false shows the required message
                // under email and restores the password helper.
                showFieldErrors(
                    emailError = emailError,
                    showEmailError = event.emptyEmail,
                    showPasswordError = event.emptyPassword,
                )
            }

            is LoginDogHeroErrorEvent.InvalidEmail -> {
                val emailError = getString(R.string.login_input_email_error)
                // showPasswordError stays null, so the password views keep whatever state the last
                // call left.
                showFieldErrors(
                    emailError = emailError,
                    showEmailError = true,
                )
            }

            is LoginDogHeroErrorEvent.Unknown -> {
                // Stored user data is cleared before the dialog is shown.
                sessionStore.clearAllUserData()
                showErrorDialog(
                    title = getString(R.string.login_qualanix_error),
                    positiveButtonTitle = getString(R.string.understand_all_caps)
                )
            }
        }
    }

    private fun handleNavigationEvent(event: LoginDogHeroNavigationEvent) {
        when (event) {
            is LoginDogHeroNavigationEvent.Navigate -> {
                // The email is read from the input when the event arrives, not taken from the
                // event itself.
                val email = binding.inputLoginDogheroEmail.text.toString()
                val intent = LoginDogHeroPinInputActivity.newIntent(
                    context = this,
                    userEmail = email,
                    verificationId = event.account.verificationId,
                    sessionId = event.account.sessionId
                )
                // The PIN screen's outcome comes back through onLoginResult.
                loginLauncher.launch(intent)
            }

            is LoginDogHeroNavigationEvent.NoAccount -> {
                // With no account, the PIN step is skipped and the screen finishes as a success.
                finishWithSuccess()
            }
        }
    }

    private fun openPasswordRecovery() {
        startActivity(
            DeepLinkActivity.newIntentFromString(
                this,
                "https://www.petsitting.example/profile/password/recovery"
            )
        )
    }

    /**
     * Shared by the no-account path and the PIN screen's OK result, so both save session data the
     * same way before reporting RESULT_OK.
     */
    private fun finishWithSuccess() {
        sessionStore.persistUserDataAfterLogin()
        setResult(RESULT_OK)
        finish()
    }

    private fun submitLogin() {
        // Runs first so that errors from the previous attempt are gone before the view model
        // reports new ones.
        clearFieldErrors()
        currentFocus?.hideKeyboard()
        viewModel.onPressLogin(
            binding.inputLoginDogheroEmail.text.toString(),
            binding.inputLoginDogheroPassword.text.toString()
        )
    }

    private fun onLoginResult(result: ActivityResult) {
        // Any other result code, including a cancel, leaves this screen open for another attempt.
        if (result.resultCode == RESULT_OK) {
            finishWithSuccess()
        }
    }

    private fun setupListeners() {
        binding.toolbarLoginDoghero.setNavigationOnClickListener { onBackClicked(it) }
        binding.buttonLoginDoghero.setOnClickListener { onLoginClicked(it) }
        binding.buttonLoginDogheroForgotPassword.setOnClickListener { onForgotPasswordClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onLoginClicked(view: View) {
        submitLogin()
    }

    private fun onForgotPasswordClicked(view: View) {
        openPasswordRecovery()
    }

    private fun observeViewModel() {
        // Observers follow this activity's lifecycle, so updates arrive only while it is active.
        viewModel.loading.observe(this) {
            onLoadingChanged(it)
        }
        viewModel.loginEvent.observe(this) {
            onNavigationEvent(it)
        }
        // loginState carries error events and is routed to the error handler, not to navigation.
        viewModel.loginState.observe(this) {
            onErrorEvent(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupListeners()
        observeViewModel()
    }
}
