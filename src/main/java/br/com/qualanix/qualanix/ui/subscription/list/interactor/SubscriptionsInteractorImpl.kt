/*
 * Drives the subscription list screen. loadSubscriptions checks login and restriction state
 * through userManager. It then either shows a notice or the empty state directly, or asks the
 * worker to fetch subscriptions and maps them to SubscriptionVO objects for the presenter.
 * pendingRequest records whether a load has already run, and onDestroy passes teardown to the
 * worker.
 */
package br.com.qualanix.qualanix.ui.subscription.list.interactor

import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.domain.pet.SubscriptionVO
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.ui.subscription.list.worker.SubscriptionsWorker
import subscriptions.SubscriptionsPresenter

class SubscriptionsInteractorImpl(
        private val presenter: SubscriptionsPresenter,
        private val worker: SubscriptionsWorker,
        private val userManager: UserManager
) : SubscriptionsInteractor {

    /**
     * Set true on the first loadSubscriptions call and never reset here, so every later call
     * clears the view first.
     */
    private var pendingRequest: Boolean = false

    private fun resetView() {
        presenter.resetList()
        presenter.hideError()
        presenter.hideLoading()
        presenter.hideNotice()
        presenter.setEmptyStateVisible(false)
    }

    /**
     * Copies each model field into a SubscriptionVO builder one to one; an empty input gives an
     * empty list, which leads to the empty state.
     */
    private fun List<SubscriptionModel>.toViewObjects() = this
            .map {
                SubscriptionVO.Builder()
                        .status(it.getStatus())
                        .statusLabel(it.getStatusLabel())
                        .frequency(it.getFrequency())
                        .name(it.getName())
                        .id(it.getId())
                        .nextDeliveryDate(it.getNextDeliveryDate())
                        .imageUrl(it.getImageUrl())
                        .totalPrice(it.getTotalPrice())
                        .itemsCount(it.getItemsCount())
                        .build()
            }

    override fun loadSubscriptions() {
        // The first call only marks the flag; later calls clear the previous state first
        if (isPending()) resetView() else pendingRequest = true
        presenter.hideError()
        presenter.showLoading()
        if (userManager.isLoggedIn()) {
            // Restricted users never reach the worker: loading is hidden and either the notice or
            // the empty state is shown.
            if (userManager.isRestricted()) {
                presenter.hideLoading()
                if (userManager.hasNotice()) {
                    presenter.showNotice()
                } else {
                    presenter.setEmptyStateVisible(true)
                }
            } else {
                // Loading is hidden in both callbacks, so the indicator shown above is cleared
                // whether the request succeeds or fails.
                worker.fetchSubscriptions(
                        onSuccess = {
                            presenter.hideLoading()
                            val list = it.toViewObjects()
                            if (list.isEmpty()) {
                                presenter.setEmptyStateVisible(true)
                            } else {
                                presenter.showSubscriptions(list)
                            }
                        },
                        onFailure = {
                            presenter.hideLoading()
                            presenter.showError()
                        }
                )
            }
        } else {
            // Logged-out users see the empty state without any request being made.
            presenter.hideLoading()
            presenter.setEmptyStateVisible(true)
        }
    }

    override fun isPending(): Boolean {
        return pendingRequest
    }

    /**
     * Clears the worker's tracked disposables so pending requests stop delivering results to the
     * presenter.
     */
    override fun onDestroy() {
        worker.onDestroy()
    }
}
