/*
 * Callback-based contract for subscription operations keyed by a subscription id. Every error
 * callback is nullable, so callers may omit it. Only buyNow hands error details to onError, and
 * even those may be null. reset takes no arguments and returns nothing.
 */
package app.subscription2

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.model.SubscriptionBuyNowErrorViewModel
import okhttp3.RequestBody

interface SubscriptionActions {
    fun reset()
    fun purchaseSubscription(
        subscriptionId: Long,
        request: RequestBody,
        onSuccess: (SubscriptionModel) -> Unit,
        onError: (() -> Unit)?
    )

    fun buyNow(
        subscriptionId: Long,
        onSuccess: (SubscriptionModel) -> Unit,
        onError: ((SubscriptionBuyNowErrorViewModel?) -> Unit)?
    )

    fun cancelSubscription(
        subscriptionId: Long,
        onSuccess: () -> Unit,
        onError: (() -> Unit)?
    )

    fun loadSubscription(
        subscriptionId: Long,
        onSuccess: (SubscriptionModel) -> Unit,
        onError: (() -> Unit)?
    )
}
