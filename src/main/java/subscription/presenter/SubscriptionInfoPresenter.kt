/*
 * Fetches subscription info from CartRepository on the process scheduler and sends the result to
 * the caller's callbacks on the observer scheduler. By default these are the io scheduler and the
 * Android main thread, and other schedulers can be passed in. Each subscription is added to
 * BaseViewModel's disposables, and clear() disposes them.
 */
package subscription.presenter

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import repository.CartRepository
import br.com.qualanix.qualanix.ui.base.BaseViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoResponse

class SubscriptionInfoPresenter(
    private val apiDuckService: CartRepository,
    private val processScheduler: Scheduler = Schedulers.io(),
    private val observerScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseViewModel(), SubscriptionInfoView {

  override fun clear() = clearDisposables()

  override fun loadSubscriptionInfo(
      onSuccess: (SubscriptionInfoResponse) -> Unit,
      onError: (() -> Unit)?
  ) {

    // Each call starts a new fetch, and earlier fetches keep running until clear().
    addDisposable(
        apiDuckService.fetchSubscriptionInfo()
            .subscribeOn(processScheduler)
            .observeOn(observerScheduler)
            .subscribe({
              onSuccess(it!!)
            }, {
              // When onError is null, the failure is dropped; the throwable is never passed on.
              onError?.invoke()
            })
    )
  }
}
