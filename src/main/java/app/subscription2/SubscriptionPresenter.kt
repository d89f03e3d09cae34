/*
 * Runs subscription requests through CartRepository and reports results through the caller's
 * callbacks. Each request chain is given processScheduler and observerScheduler, then registered
 * with addDisposable, so reset can pass all of them to disposeAll together. Errors reach onError
 * without detail, except in buyNow, where the error is parsed for a message.
 */
package app.subscription2

import io.reactivex.Scheduler
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.refactor.domain.model.ErrorResponse
import br.com.qualanix.qualanix.ui.base.BaseViewModel
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.model.SubscriptionBuyNowErrorViewModel
import br.com.qualanix.qualanix.utils.HttpErrorParser
import okhttp3.RequestBody
import repository.CartRepository

/**
 * Both schedulers have defaults but are constructor parameters, so callers may supply others.
 */
class SubscriptionPresenter(
    private val api: CartRepository,
    private val processScheduler: Scheduler = io.reactivex.schedulers.Schedulers.io(),
    private val observerScheduler: Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
) : BaseViewModel(), SubscriptionActions {

    override fun reset() {
        disposeAll()
    }

    override fun purchaseSubscription(
        subscriptionId: Long,
        request: RequestBody,
        onSuccess: (SubscriptionModel) -> Unit,
        onError: (() -> Unit)?
    ) {
        addDisposable(api.purchaseSubscription(subscriptionId, request)
            .o(processScheduler)
            .j(observerScheduler)
            .m(
                { onSuccess(it) },
                {
                    // The throwable is not passed on. With a null onError, nothing is invoked.
                    onError?.invoke()
                }
            ))
    }

    override fun buyNow(
        subscriptionId: Long,
        onSuccess: (SubscriptionModel) -> Unit,
        onError: ((SubscriptionBuyNowErrorViewModel?) -> Unit)?
    ) {
        addDisposable(api.buyNow(subscriptionId)
            .o(processScheduler)
            .j(observerScheduler)
            .m(
                { onSuccess(it.subscription) },
                {
                    // A null parse result still reaches onError, as a view model holding a null
                    // message.
                    val error = HttpErrorParser.parseHttpError(it, ErrorResponse::class.java)
                    onError?.invoke(
                        SubscriptionBuyNowErrorViewModel(
                            error?.message()
                        )
                    )
                }
            ))
    }

    override fun cancelSubscription(
        subscriptionId: Long,
        onSuccess: () -> Unit,
        onError: (() -> Unit)?
    ) {
        // This chain's success lambda takes no value, so onSuccess carries no model.
        addDisposable(api.cancelSubscription(subscriptionId, "")
            .l(processScheduler)
            .g(observerScheduler)
            .j(
                { onSuccess() },
                {
                    onError?.invoke()
                }
            ))
    }

    override fun loadSubscription(
        subscriptionId: Long,
        onSuccess: (SubscriptionModel) -> Unit,
        onError: (() -> Unit)?
    ) {
        // Same flow as purchaseSubscription: the model goes to onSuccess, and error detail is
        // dropped.
        addDisposable(api.getSubscription(subscriptionId)
            .o(processScheduler)
            .j(observerScheduler)
            .m(
                { onSuccess(it) },
                {
                    onError?.invoke()
                }
            ))
    }
}
