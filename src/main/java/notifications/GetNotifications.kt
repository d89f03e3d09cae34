/*
 * Requests one page of NotificationsResponse through OrdersApi.fetchOrders, selected by page
 * number, page size and archived flag.
 */
package notifications

import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import app.notification.model.NotificationsResponse
import app.orders.api.OrdersApi

class GetNotifications(private val repository: OrdersApi) :
    SingleFactory<NotificationsResponse, GetNotifications.Params> {

    data class Params(val page: Int, val pageSize: Int, val isArchived: Boolean)

    /**
     * The Params fields go positionally to fetchOrders, and no range check on page or pageSize is
     * done here.
     */
    override fun create(param: Params): Single<NotificationsResponse> =
        repository.fetchOrders(param.page, param.pageSize, param.isArchived).observeOnMainThread()
}
