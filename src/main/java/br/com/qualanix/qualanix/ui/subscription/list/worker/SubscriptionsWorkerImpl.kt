/*
 * Requests the subscription list from ApiDuckService as an RxJava stream, chained through o, j and
 * m with the two injected schedulers. The subscriptions field goes to onSuccess, and each
 * resulting disposable is kept so onDestroy can clear it.
 */
package br.com.qualanix.qualanix.ui.subscription.list.worker

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.ui.base.BaseWorker
import io.reactivex.rxjava3.core.Scheduler
import services.ApiDuckService

class SubscriptionsWorkerImpl(
        private val api: ApiDuckService,
        private val processScheduler: Scheduler = wo.a_2.b(),
        private val observerScheduler: Scheduler = oo.a_2.a()
) : BaseWorker(),
        SubscriptionsWorker {

    override fun fetchSubscriptions(
            onSuccess: (List<SubscriptionModel>) -> Unit,
            onFailure: (() -> Unit)?
    ) {
        // onFailure is optional: with a null callback an error is ignored, and the error value
        // itself is never passed on.
        val disposable = api.getSubscriptionList()
                .o(processScheduler)
                .j(observerScheduler)
                .m(
                        { onSuccess(it.subscriptions) },
                        { onFailure?.invoke() }
                )
        addDisposable(disposable)
    }

    override fun onDestroy() {
        clearDisposables()
    }
}
