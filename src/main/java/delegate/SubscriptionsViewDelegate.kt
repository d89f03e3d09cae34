/*
 * Maps each SubscriptionModel to a SubscriptionVO through its builder and hands the whole list to
 * the view in one call. Every other method forwards straight to the same-named view method.
 */
package delegate

import br.com.qualanix.qualanix.domain.pet.SubscriptionVO
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.ui.subscription.list.presentation.SubscriptionsView

/**
 * Turns subscription models into view objects and passes every display call to the view.
 */
class SubscriptionsViewDelegate(private val view: SubscriptionsView) {

    fun showSubscriptions(subscriptions: List<SubscriptionModel>) {
        // The mapped list keeps the input order. An empty input still calls the view, with an
        // empty list.
        view.showSubscriptionsViewModel(subscriptions.map {
            SubscriptionVO.SubscriptionVOBuilder()
                .setNextOrderDate(it.nextOrderDate)
                .setNextDeliveryDate(it.nextDeliveryDate)
                .setDeliveryEstimatedDays(it.deliveryEstimatedDays)
                .setName(it.name)
                .setId(it.id)
                .setActive(it.isActive)
                .setPaused(it.isPaused)
                .setCanceled(it.isCanceled)
                .setPeriod(it.period)
                .build()
        })
    }

    fun hideError() = view.hideError()

    fun showError() = view.showError()

    fun hideContent() = view.hideContent()

    fun showLoading() = view.showLoading()

    fun hideLoading() = view.hideLoading()

    fun showLoginError() = view.showLoginError()

    fun hideLoginError() = view.hideLoginError()

    /**
     * The flag is passed through unchanged, because this delegate keeps no state besides the view.
     */
    fun setInfoViewVisible(visible: Boolean) = view.setInfoViewVisible(visible)
}
