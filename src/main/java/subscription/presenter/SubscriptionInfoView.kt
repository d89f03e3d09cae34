/*
 * Contract for loading subscription info through callbacks and for cancelling pending work with
 * clear().
 */
package subscription.presenter

import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoResponse

interface SubscriptionInfoView {

  fun loadSubscriptionInfo(onSuccess: (SubscriptionInfoResponse) -> Unit, onError: (() -> Unit)?)

  fun clear()
}
