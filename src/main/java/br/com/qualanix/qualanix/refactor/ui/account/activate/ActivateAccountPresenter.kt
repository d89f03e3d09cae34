package br.com.qualanix.qualanix.refactor.ui.account.activate

import app.tracking.AnalyticsLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activates the account of a confirmation link. A token that activates nothing (an expired link)
 * leaves the instructions on screen with the account's e-mail, to which the link can be sent
 * again; a call that fails offers a retry.
 */
class ActivateAccountPresenter(
    private val api: ActivateAccountApi,
    private val analytics: AnalyticsLogger
) {
    private var view: ActivateAccountView? = null
    private var email: String? = null

    fun attachView(view: ActivateAccountView) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    fun activateAccount(token: String?) {
        view?.showLoading()
        if (token.isNullOrBlank()) {
            view?.hideLoading()
            return
        }
        api.activate(token).enqueue(object : Callback<ActivateAccountResponse> {
            override fun onResponse(call: Call<ActivateAccountResponse>, response: Response<ActivateAccountResponse>) {
                val body = response.body()
                when {
                    !response.isSuccessful || body == null -> view?.showRetryDialog()
                    body.activated -> view?.showSuccess()
                    else -> showInstructions(body.email)
                }
            }

            override fun onFailure(call: Call<ActivateAccountResponse>, t: Throwable) {
                view?.showRetryDialog()
            }
        })
    }

    private fun showInstructions(accountEmail: String?) {
        email = accountEmail
        view?.hideLoading()
        accountEmail?.let { view?.showEmail(it) }
    }

    /**
     * Sends the confirmation link again to the account's e-mail; without one there is nothing to
     * send.
     */
    fun resendEmail() {
        val address = email ?: return
        view?.showProgress()
        api.resendEmail(address).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                view?.hideProgress()
                if (response.isSuccessful) view?.showEmailSuccess() else view?.showEmailError()
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                view?.hideProgress()
                view?.showEmailError()
            }
        })
    }

    fun trackScreen(screenName: String) {
        analytics.trackScreenView(screenName, ActivateAccountActivity::class.java.simpleName, null)
    }
}
