/*
 * Fetches one page of NotificationsResponse through OrdersApi.fetchOrdersFiltered, like
 * GetNotifications but also passing a category list.
 */
package notifications

import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import app.notification.model.NotificationsResponse
import app.orders.api.OrdersApi

class FilterNotifications(private val repository: OrdersApi) :
    SingleFactory<NotificationsResponse, FilterNotifications.Params> {

    /**
     * The fields map one-to-one, in this order, onto fetchOrdersFiltered's positional arguments.
     */
    data class Params(
        val page: Int,
        val pageSize: Int,
        val isArchived: Boolean,
        val categories: List<String>
    )

    /**
     * Nothing is validated or defaulted here, so an empty categories list is passed on as is.
     */
    override fun create(param: Params): Single<NotificationsResponse> =
        repository.fetchOrdersFiltered(
            param.page,
            param.pageSize,
            param.isArchived,
            param.categories
        ).observeOnMainThread()
}
