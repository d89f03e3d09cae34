/*
 * Routes every login path into send. send shows progress and enqueues the call. On a successful
 * answer with a user, it merges the user into userSession and reports success. Anything else goes
 * to the caller's failure lambda with the HTTP code, or with null when the call itself failed.
 * login validates the form before calling AboutApi.login, loginSocial needs a token before calling
 * LoginService, and loginWithCredential chooses between them by the credential's account type.
 */
package br.com.qualanix.qualanix.refactor.ui.login

import android.util.Patterns
import api.AboutApi
import app.tracking.AnalyticsLogger
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.user.LoginSocialModel
import br.com.qualanix.qualanix.core.user.UserModel
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.refactor.rest.request.SignUpRequest
import com.facebook.FacebookException
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import logging.ErrorLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Logs in with email and password, with a Google or Facebook token, or with a credential saved on
 * the device, and keeps the user in the session.
 */
class LoginPresenter(
    private val api: AboutApi,
    private val service: LoginService,
    private val userSession: UserSessionManager,
    private val analytics: AnalyticsLogger
) {

    private var view: LoginView? = null

    fun attachView(view: LoginView) {
        this.view = view
        // Credentials saved on the device are offered first.
        view.requestCredentials()
    }

    fun detachView() {
        view = null
    }

    fun trackScreen(screenName: String) {
        analytics.trackScreenView(screenName, "LoginActivity", null)
    }

    fun login(email: String, password: String) {
        // Without a screen nothing is validated or sent.
        val view = view ?: return
        val validEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        view.setEmailErrorVisible(!validEmail)
        view.setPasswordErrorMessage(password.isEmpty(), R.string.login_password_required)
        // The login and credential errors are hidden on each try, and both field errors are set
        // either way, so fixed fields are cleared.
        view.setLoginErrorVisible(false)
        view.setCredentialErrorVisible(false)
        if (!validEmail || password.isEmpty()) return

        val request = SignUpRequest(email, null, null, null, null)
        request.setPassword(password)
        // Traced through send: a 401 gives the form error, while a 500, a 200 with no body, or a
        // connection failure (null code) all reach onLoginError.
        send(api.login(userSession.sessionId, request), email, password) {
            // Wrong email or password: the form says so; anything else is a failed login.
            if (it == HTTP_UNAUTHORIZED) this.view?.setLoginErrorVisible(true) else this.view?.onLoginError()
        }
    }

    fun loginWithGoogle(idToken: String?, email: String?, fromCredential: Boolean) =
        loginSocial(LoginSocialModel.Source.GOOGLE, email, idToken, fromCredential)

    fun loginWithFacebook(email: String?, token: String?, fromCredential: Boolean) =
        loginSocial(LoginSocialModel.Source.FACEBOOK, email, token, fromCredential)

    /**
     * Marked as coming from a credential, so a null or empty token returns without onSocialError.
     */
    fun onFacebookAccessToken(token: String?) = loginWithFacebook(null, token, true)

    fun onFacebookLoginError(error: FacebookException) = ErrorLogger.log(error)

    fun onGoogleSilentSignIn(account: GoogleSignInAccount?, tryAgain: Boolean) {
        // A null account does nothing. tryAgain true marks the attempt as not from a credential,
        // so a missing token then shows onSocialError.
        if (account != null) loginWithGoogle(account.idToken, account.email, !tryAgain)
    }

    fun onCredentialRetrieved(credential: Credential) {
        view?.showCredentialsDialog(credential)
    }

    fun loginWithCredential(credential: Credential?) {
        val view = view ?: return
        // A credential with no account type is filled in and sent through login as email and
        // password, where a null password becomes empty and fails the required check. A null
        // credential or an unknown provider shows the credential error.
        when (credential?.accountType) {
            null -> if (credential != null) {
                view.fillEmailAndPassword(credential.id, credential.password)
                login(credential.id, credential.password.orEmpty())
            } else {
                view.setCredentialErrorVisible(true)
            }
            IdentityProviders.GOOGLE -> view.startGoogleLogin(false)
            IdentityProviders.FACEBOOK -> view.startFacebookLogin()
            else -> view.setCredentialErrorVisible(true)
        }
    }

    /**
     * A missing token is reported only when fromCredential is false; an attempt driven by a
     * credential returns silently.
     */
    private fun loginSocial(source: LoginSocialModel.Source, email: String?, token: String?, fromCredential: Boolean) {
        if (token.isNullOrEmpty()) {
            if (!fromCredential) view?.onSocialError()
            return
        }
        // Social logins pass no password, and every failure code maps to onSocialError.
        send(service.loginSocial(userSession.sessionId, LoginSocialModel(email, source.name, token)), email, null) {
            this.view?.onSocialError()
        }
    }

    private fun send(call: Call<UserModel>, email: String?, password: String?, onFailure: (Int?) -> Unit) {
        view?.showLoading()
        call.enqueue(object : Callback<UserModel> {
            override fun onResponse(call: Call<UserModel>, response: Response<UserModel>) {
                val user = response.body()
                view?.hideLoading()
                if (response.isSuccessful && user != null) {
                    userSession.mergeUser(user)
                    // A social login with no email reports the email of the returned user.
                    view?.onLoginSuccess(email ?: user.email, user, password)
                } else {
                    onFailure(response.code())
                }
            }

            override fun onFailure(call: Call<UserModel>, throwable: Throwable) {
                view?.hideLoading()
                onFailure(null)
            }
        })
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
