/*
 * Exposes OrdersApi.updateOrderStatus as a SingleFactory, where each create call builds one Single
 * from the id and action in Params.
 */
package notifications

import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import app.orders.api.OrdersApi

class ExecuteNotificationAction(private val repository: OrdersApi) :
    SingleFactory<Unit, ExecuteNotificationAction.Params> {
    data class Params(
        val notificationId: Int,
        val action: String
    )
    /**
     * Both fields pass through unchanged, and no check is made on the action string.
     */
    override fun create(param: Params): Single<Unit> =
        repository.updateOrderStatus(param.notificationId, param.action).observeOnMainThread()
}
