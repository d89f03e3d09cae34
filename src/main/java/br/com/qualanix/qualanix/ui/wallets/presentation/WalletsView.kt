/*
 * Callbacks a presenter drives to switch the wallets screen between loading, error, empty and
 * content states.
 */
package br.com.qualanix.qualanix.ui.wallets.presentation

import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsViewModel

interface WalletsView {

    fun hideLoading()
    fun showContent()
    fun hideError()
    fun showError()
    fun hideContent()
    fun showLoading()
    fun showWallets(wallets: WalletsViewModel)
    fun showEmpty()
}
