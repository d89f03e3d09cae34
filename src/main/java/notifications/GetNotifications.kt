package notifications

import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import app.notification.model.NotificationsResponse
import app.orders.api.OrdersApi

class GetNotifications(private val repository: OrdersApi) :
    SingleFactory<NotificationsResponse, GetNotifications.Params> {

    /**
     * Page, pageSize and isArchived reach fetchOrders unchecked, so zero or negative values go to
     * the repository as given.
     */
    data class Params(val page: Int, val pageSize: Int, val isArchived: Boolean)

    override fun create(param: Params): j_2<NotificationsResponse> =
        repository.fetchOrders(param.page, param.pageSize, param.isArchived).observeOnMainThread()
}
