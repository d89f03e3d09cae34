package app.wallets.presentation

import app.wallets.delegate.WalletsPresenter as WalletsView
import app.wallets.presentation2.WalletsView as WalletsWork
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.core.util.MoneyFormat.formatCurrency
import br.com.qualanix.qualanix.core.util.lang.DateUtils.formatIsoToBrazil
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletEventsViewModel
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsResponse
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsViewModel

class WalletsPresenter(
    private val manager: UserSessionManager,
    private val presenter: WalletsView,
    private val worker: WalletsWork
) : WalletsPresenterContract {

    override fun loadWallets() {
        presenter.onStop()
        presenter.hideLoading()
        presenter.showLoading()
        worker.fetchWallets(
            manager.sessionId,
            { wallets -> onWalletsLoaded(wallets) },
            { onWalletsError() })
    }

    override fun cancelRequests() {
        worker.dispose()
    }

    /**
     * The total becomes the title. Each wallet event maps to one view-model entry, in response
     * order.
     */
    private fun mapToViewModel(response: WalletsResponse): WalletsViewModel {
        val builder = WalletsViewModel.Builder()
            .setTitle(formatCurrency(response.total))

        val events: ArrayList<WalletEventsViewModel> = ArrayList()
        // A null walletEvents list yields an empty events list, which sends onWalletsLoaded into
        // its refresh branch.
        response.walletEvents?.forEach {
            events.add(
                WalletEventsViewModel.Builder()
                    .setDate(formatIsoToBrazil(it.createdAt))
                    .setTitle(it.description)
                    .setSubtitle(formatIsoToBrazil(it.expiresAt))
                    .setStatus(it.status)
                    .setAmount(formatCurrency(it.total))
                    .setType(it.type)
                    .build()
            )
        }
        return builder.setEvents(events).build()
    }

    private fun onWalletsLoaded(response: WalletsResponse) {
        val model = mapToViewModel(response)
        presenter.onStart()
        // No events means refresh is called and showContent and showWallets are skipped.
        if (model.events.isEmpty()) {
            presenter.refresh()
        } else {
            presenter.showContent()
            model.events.first()
            presenter.showWallets(model)
        }
    }

    /**
     * Calls onStart here too, so both outcomes pair with the onStop issued in loadWallets.
     */
    private fun onWalletsError() {
        presenter.onStart()
        presenter.showError()
    }
}
