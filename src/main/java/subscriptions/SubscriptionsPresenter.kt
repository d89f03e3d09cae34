package subscriptions

import be.i_2
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.ui.base.BaseViewModel
import repository.CartRepository

class SubscriptionsPresenter(
    private val api: CartRepository,
    private val processScheduler: i_2 = le.a_2.b(),
    private val observerScheduler: i_2 = de.a_2.a()
) : BaseViewModel(), SubscriptionsContract {

    /**
     * Fetches nothing. Only clearDisposables runs, so data needs another fetchSubscriptions call.
     */
    override fun refresh() {
        clearDisposables()
    }

    override fun fetchSubscriptions(onSuccess: (subscriptions: List<SubscriptionModel>) -> Unit, onError: (() -> Unit)?) {
        val subscriptions = api.fetchSubscriptions()
            .o(processScheduler)
            .j(observerScheduler)

        addDisposable(subscriptions.m({ response ->
            onSuccess(response.subscriptions)
        }, {
            // onError is optional. When it is null, a failed fetch reports nothing.
            onError?.invoke()
        }))

    }

}
