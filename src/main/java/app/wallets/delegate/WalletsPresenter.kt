/*
 * Declares the loading, error, content and lifecycle calls a wallets screen presenter must handle.
 */
package app.wallets.delegate

import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsViewModel

interface WalletsPresenter {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun refresh()
    fun showContent()
    fun showWallets(wallets: WalletsViewModel)
    fun onStart()
    fun onStop()
}
