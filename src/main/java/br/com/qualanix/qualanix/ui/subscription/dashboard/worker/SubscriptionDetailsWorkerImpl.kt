/*
 * Sends four subscription requests through the api service, each run on processScheduler with its
 * result handed to observerScheduler and passed on through the caller's onSuccess or optional
 * onFailure callback. Every subscription is handed to addDisposable from BaseWorker, and onDestroy
 * passes them all to clearDisposables. The schedulers are constructor defaults, so other
 * schedulers can be supplied.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.worker

import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.refactor.domain.model.ErrorResponse
import br.com.qualanix.qualanix.ui.base.BaseWorker
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.model.SubscriptionBuyNowErrorViewModel
import br.com.qualanix.qualanix.utils.ErrorParser
import mo.Scheduler
import oo.AndroidSchedulers
import okhttp3.z_2
import pa.ApiDuckService
import ro.Action
import wo.Schedulers

class SubscriptionDetailsWorkerImpl(
    private val api: ApiDuckService,
    private val processScheduler: Scheduler = Schedulers.io(),
    private val observerScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseWorker(), SubscriptionDetailsWorker {

    override fun updateSubscriptionDetails(
        id: Long,
        request: z_2,
        onSuccess: (subscriptionModel: SubscriptionModel) -> Unit,
        onFailure: (() -> Unit)?
    ) {
        // When onFailure is null, the error is still taken by the error handler, which then does
        // nothing.
        val disposable = api.updateSubscription(id, request = request)
            .subscribeOn(processScheduler)
            .observeOn(observerScheduler)
            .subscribe({
                onSuccess(it)
            }) {
                onFailure?.invoke()
            }
        // Registering the subscription lets onDestroy clear it if it is still running when the
        // owner goes away.
        addDisposable(disposable)
    }

    override fun confirmSubscription(
        id: Long,
        onSuccess: (subscriptionModel: SubscriptionModel) -> Unit,
        onFailure: ((subscriptionBuyNowErrorViewModel: SubscriptionBuyNowErrorViewModel) -> Unit)?
    ) {
        // The response wraps the subscription, so onSuccess gets model.subscription rather than
        // the response itself.
        val disposable = api.confirmSubscription(id)
            .subscribeOn(processScheduler)
            .observeOn(observerScheduler)
            .subscribe({ model ->
                onSuccess(model.subscription)
            }) {
                // Only this method parses the error into an ErrorResponse; if ErrorParser returns
                // null, the view model is built with a null message.
                val errorResponse = ErrorParser.parse(
                    it,
                    ErrorResponse::class.java
                )
                onFailure?.invoke(
                    SubscriptionBuyNowErrorViewModel(
                        errorResponse?.message()
                    )
                )
            }
        addDisposable(disposable)
    }

    override fun activateSubscription(
        id: Long,
        onSuccess: () -> Unit,
        onFailure: (() -> Unit)?
    ) {
        val disposable = api.activateSubscription(id, "")
            .subscribeOn(processScheduler)
            .observeOn(observerScheduler)
            .subscribe(Action {
                onSuccess()
            }) {
                onFailure?.invoke()
            }
        addDisposable(disposable)
    }

    override fun fetchSubscriptionDetails(
        id: Long,
        onSuccess: (subscriptionModel: SubscriptionModel) -> Unit,
        onFailure: (() -> Unit)?
    ) {
        val disposable = api.fetchSubscription(id)
            .subscribeOn(processScheduler)
            .observeOn(observerScheduler)
            .subscribe({
                onSuccess(it)
            }) {
                onFailure?.invoke()
            }
        addDisposable(disposable)
    }

    /**
     * Call this when the owner is torn down, so that every request started by the four methods is
     * cleared together.
     */
    override fun onDestroy() {
        clearDisposables()
    }
}
