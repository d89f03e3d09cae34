package notifications

import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import app.orders.api.OrdersApi

class DeleteNotification(private val repository: OrdersApi) :
    SingleFactory<Unit, DeleteNotification.Params> {
    data class Params(val notificationId: Int)

    /**
     * The notification id goes straight to cancelOrder; this class does no range check of its own.
     */
    override fun create(param: Params): j_2<Unit> =
        repository.cancelOrder(param.notificationId).observeOnMainThread()
}
