/*
 * Loads a PreferenceCategoriesResponse through OrdersApi.fetchConfig, with Unit as Params because
 * the call takes no input.
 */
package notifications

import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import app.notification.model.PreferenceCategoriesResponse
import app.orders.api.OrdersApi

class GetNotificationSummary(private val repository: OrdersApi) :
    SingleFactory<PreferenceCategoriesResponse, Unit> {
    /**
     * The Unit argument is ignored, and each create calls fetchConfig once.
     */
    override fun create(param: Unit): Single<PreferenceCategoriesResponse> = repository.fetchConfig().observeOnMainThread()
}
