/*
 * Drives the wallets screen: fetchWallets resets the presenter to a loading state, asks the worker
 * for the wallets of the manager's email, and maps the response into a view model before choosing
 * between content and an empty state. A worker failure only hides loading and shows the error
 * view. onDestroy passes through to the worker so a pending request stops reporting back.
 */
package br.com.qualanix.qualanix.ui.wallets.interactor

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.core.util.lang.DateUtils
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletEventsViewModel
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsResponse
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsViewModel
import br.com.qualanix.qualanix.ui.wallets.worker.WalletsWorker
import formatter.ValueFormatter
import presenter.WalletsPresenter

class WalletsInteractorImpl(
    private val manager: UserManager,
    private val presenter: WalletsPresenter,
    private val worker: WalletsWorker
): WalletsInteractor {
    /**
     * Loading, error and content are reset first, so a retry after an error or after an earlier
     * result starts from a clean screen.
     */
    override fun fetchWallets() {
        presenter.showLoading()
        presenter.hideError()
        presenter.hideContent()
        worker.fetchWallets(manager.email, {
            val viewModel = toViewModel(it)
            presenter.hideLoading()
            // A response whose events are null also lands here, because toViewModel turns a
            // missing list into an empty one.
            if (viewModel.events.isEmpty()) {
                presenter.showEmptyState()
            } else {
                presenter.showContent()
                viewModel.events.first()
                presenter.showWallets(viewModel)
            }
        }, {
            presenter.hideLoading()
            presenter.showError()
        })
    }

    override fun onDestroy() {
        worker.onDestroy()
    }

    /**
     * The balance and each event's amount go through ValueFormatter, and the dates go through
     * DateUtils. Events keep the order they have in the response.
     */
    private fun toViewModel(response: WalletsResponse): WalletsViewModel {
        val builder = WalletsViewModel.Builder()
        builder.setBalance(
            ValueFormatter.format(
                response.balance
            )
        )
        val list = mutableListOf<WalletEventsViewModel>()
        response.events?.forEach {
            list.add(
                WalletEventsViewModel.Builder()
                    .setCreatedAt(
                        DateUtils.format(
                            it.createdAt
                        )
                    )
                    .setTitle(it.title)
                    .setExpiresAt(
                        DateUtils.format(
                            it.expiresAt
                        )
                    )
                    .setSubtitle(it.subtitle)
                    .setAmount(
                        ValueFormatter.format(
                            it.amount
                        )
                    )
                    .setStatus(it.status)
                    .build()
            )
        }
        builder.setEvents(list)
        return builder.build()
    }
}
