/*
 * Loads subscriptions from the cart repository and reports them through callbacks, keeping each
 * subscription as a disposable of the base view model.
 */
package subscriptions

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.ui.base.BaseViewModel
import repository.CartRepository

class SubscriptionsPresenter(
    private val api: CartRepository,
    private val processScheduler: Scheduler = Schedulers.io(),
    private val observerScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseViewModel(), SubscriptionsContract {

    override fun refresh() {
        clearDisposables()
    }

    override fun fetchSubscriptions(onSuccess: (subscriptions: List<SubscriptionModel>) -> Unit, onError: (() -> Unit)?) {
        // The request runs on processScheduler and its callbacks on observerScheduler, which
        // default to the IO and main-thread schedulers.
        val subscriptions = api.fetchSubscriptions()
            .subscribeOn(processScheduler)
            .observeOn(observerScheduler)

        addDisposable(subscriptions.subscribe({ response ->
            onSuccess(response.subscriptions)
        }, {
            // With no onError, a failure calls nothing, but passing this error consumer still
            // keeps RxJava from treating the error as unhandled.
            onError?.invoke()
        }))

    }

}
