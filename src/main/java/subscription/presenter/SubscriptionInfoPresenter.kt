package subscription.presenter

import app.cart.CartRepository
import be.i_2
import br.com.qualanix.qualanix.ui.base.BaseViewModel
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoResponse

/**
 * Both schedulers can be replaced through the constructor, for example in tests.
 */
class SubscriptionInfoPresenter(
    private val apiDuckService: CartRepository,
    private val processScheduler: i_2 = le.a_2.b(),
    private val observerScheduler: i_2 = de.a_2.a()
) : BaseViewModel(), SubscriptionInfoView {

  override fun clear() = dispose2()

  override fun loadSubscriptionInfo(
      onSuccess: (SubscriptionInfoResponse) -> Unit,
      onError: (() -> Unit)?
  ) {

    // Registered through addDisposable so this request is tied to the presenter's disposal.
    addDisposable(
        apiDuckService.fetchSubscriptionInfo()
            .o(processScheduler)
            .j(observerScheduler)
            .m({
              onSuccess(it!!)
            }, {
              // When onError is null, a failure is dropped without notice.
              onError?.invoke()
            })
    )
  }
}
