/*
 * Declares fetching subscriptions through callbacks, with an optional error callback, and a
 * refresh.
 */
package subscriptions

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel

interface SubscriptionsContract {

    fun fetchSubscriptions(onSuccess: (subscriptions: List<SubscriptionModel>) -> Unit, onError: (() -> Unit)? = null)

    fun refresh()

}
