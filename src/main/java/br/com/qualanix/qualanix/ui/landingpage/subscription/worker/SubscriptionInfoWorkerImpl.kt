/*
 * Requests subscription landing-page info from ApiDuckService and passes the result to
 * caller-supplied callbacks. The subscription is kept through BaseWorker's addDisposable, so a
 * later onDestroy call can clear it.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.worker

import api.ApiDuckService
import br.com.qualanix.qualanix.ui.base.BaseWorker
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoResponse
import io.reactivex.rxjava3.core.Scheduler

class SubscriptionInfoWorkerImpl(
    private val apiDuckService: ApiDuckService,
    private val processScheduler: Scheduler = wo.a_2.b(),
    private val observerScheduler: Scheduler = oo.a_2.a()
): BaseWorker(), SubscriptionInfoWorker {

    override fun fetchSubscriptionLandingPage(
        onSuccess: (SubscriptionInfoResponse) -> Unit,
        onFailure: (() -> Unit)?
    ) {
        // Each call adds one more tracked subscription until onDestroy clears them. A null
        // onFailure means a failure reaches no caller, because the safe call then does nothing.
        addDisposable(
            apiDuckService
                .fetchSubscriptionInfo()
                .o(processScheduler)
                .j(observerScheduler)
                .m({ onSuccess(it) }, { onFailure?.invoke() })
        )
    }

    override fun onDestroy() {
        clearDisposables()
    }
}
