/*
 * Exposes OrdersApi.cancelOrder as a SingleFactory that takes one id and yields a Unit Single.
 */
package notifications

import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import app.orders.api.OrdersApi

class DeleteNotification(private val repository: OrdersApi) :
    SingleFactory<Unit, DeleteNotification.Params> {
    data class Params(val notificationId: Int)

    /**
     * The id goes to cancelOrder unchanged, and observeOnMainThread is applied to the Single it
     * returns.
     */
    override fun create(param: Params): Single<Unit> =
        repository.cancelOrder(param.notificationId).observeOnMainThread()
}
