/*
 * Implements WalletsPresenter by forwarding each call to a WalletsView, keeping no state of its
 * own.
 */
package app.wallets.delegate

import br.com.qualanix.qualanix.ui.wallets.presentation.WalletsView
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsViewModel

/**
 * Each method is a one-line call on the view; several map to a view method with a different name,
 * such as refresh calling showEmpty.
 */
class WalletsPresenterDelegate(
    private val view: WalletsView
) : WalletsPresenter {
    override fun showLoading() = view.showLoading()

    override fun hideLoading() = view.hideError()

    override fun showError() = view.showError()

    override fun refresh() = view.showEmpty()

    override fun showContent() = view.showContent()

    override fun showWallets(wallets: WalletsViewModel) = view.showWallets(wallets)

    override fun onStart() = view.hideLoading()

    override fun onStop() = view.hideContent()
}
