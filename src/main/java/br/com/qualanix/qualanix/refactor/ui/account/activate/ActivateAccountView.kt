package br.com.qualanix.qualanix.refactor.ui.account.activate

/**
 * The account activation screen as ActivateAccountPresenter drives it.
 */
interface ActivateAccountView {
    fun showLoading()
    fun hideLoading()
    fun showProgress()
    fun hideProgress()
    fun showEmail(email: String)
    fun showSuccess()
    fun showRetryDialog()
    fun showEmailSuccess()
    fun showEmailError()
}
