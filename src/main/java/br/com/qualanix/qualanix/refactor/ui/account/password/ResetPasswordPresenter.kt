/*
 * Serves both steps of a password reset. sendEmail checks the address and asks for the link.
 * resetPassword checks the fields and the token from setToken, then sets the password. Both
 * requests go through run, which shows progress, subscribes on processScheduler, observes on
 * observerScheduler, and hides progress before the step's own callback. detachView disposes any
 * request that is still pending.
 */
package br.com.qualanix.qualanix.refactor.ui.account.password

import android.util.Patterns
import app.tracking.AnalyticsLogger
import br.com.qualanix.qualanix.R
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

/**
 * Sends the reset link to an email, or, with the link's token, checks and sets the new password.
 */
class ResetPasswordPresenter(
    private val service: PasswordService,
    private val analytics: AnalyticsLogger,
    private val processScheduler: Scheduler,
    private val observerScheduler: Scheduler
) {

    private val disposables = CompositeDisposable()
    private var view: ResetPasswordView? = null
    private var token: String? = null

    fun attachView(view: ResetPasswordView) {
        this.view = view
    }

    fun detachView() {
        disposables.clear()
        view = null
    }

    /**
     * Call this after attachView: with no view the new-password form is not shown, though the
     * token is still kept.
     */
    fun setToken(token: String?) {
        this.token = token
        if (!token.isNullOrEmpty()) view?.showNewPasswordForm()
    }

    fun trackScreen(screenName: String) {
        analytics.trackScreenView(screenName, "ResetPasswordActivity", null)
    }

    fun sendEmail(email: String) {
        val valid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        view?.setEmailError(!valid)
        if (valid) requestLink(email)
    }

    /**
     * Requests the link for the address as given, without the pattern check that sendEmail makes.
     */
    fun resendEmail(email: String) = requestLink(email)

    fun resetPassword(password: String, confirmation: String) {
        // Without a screen there is nowhere to show errors, so nothing is checked or sent.
        val view = view ?: return
        val token = token.orEmpty()
        // Every setter runs before the early return, so one call both shows the current errors and
        // clears fixed ones. For example, the password "abc1234" (7 characters) shows only the
        // length error, and an empty password shows the required error but not the length one.
        view.setTokenError(token.isEmpty())
        view.setPasswordError(password.isEmpty())
        val tooShort = password.isNotEmpty() && password.length < MIN_PASSWORD_LENGTH
        view.setNewPasswordError(tooShort, R.string.invalidPassword)
        view.setConfirmPasswordError(confirmation.isEmpty(), R.string.reset_password_confirm_required)
        // An empty confirmation gets only the required error, not a mismatch.
        val mismatch = confirmation.isNotEmpty() && confirmation != password
        view.setRepeatError(mismatch, R.string.passwordMismatch)
        if (token.isEmpty() || password.isEmpty() || tooShort || confirmation.isEmpty() || mismatch) return

        run(service.resetPassword(PasswordService.NewPasswordRequest(token, password, confirmation)),
            onDone = { this.view?.showSuccess() },
            onError = { error ->
                // A rejected token is the link's fault, not the connection's: no retry offered.
                if (error is HttpException && error.code() in 400..499) this.view?.setTokenError(true)
                else this.view?.retrySubmit()
            })
    }

    private fun requestLink(email: String) {
        run(service.sendResetLink(PasswordService.ResetLinkRequest(email)),
            onDone = { view?.showLinkSent(email) },
            onError = { view?.retrySend() })
    }

    private fun run(request: Completable, onDone: () -> Unit, onError: (Throwable) -> Unit) {
        view?.showLoading()
        disposables.add(
            request.subscribeOn(processScheduler)
                .observeOn(observerScheduler)
                .subscribe({
                    view?.hideLoading()
                    onDone()
                }, {
                    view?.hideLoading()
                    onError(it)
                })
        )
    }

    private companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}
