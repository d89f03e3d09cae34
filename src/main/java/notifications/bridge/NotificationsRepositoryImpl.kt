/*
 * Implements OrdersApi by passing each call to the injected ApiService with the same arguments and
 * returning that service's Single as it is. Nothing here maps, caches or retries data. Callers
 * subscribe to the returned Single and get the service's errors directly.
 */
package notifications.bridge

import notifications.api.ApiService
import app.notification.model.NotificationsResponse
import app.notification.model.PreferenceCategoriesResponse
import app.notification.model.PreferencesUpdateRequest
import app.orders.api.OrdersApi
import io.reactivex.Single

class NotificationsRepositoryImpl constructor(private val notificationsService: ApiService) : OrdersApi {
    override fun fetchOrders(page: Int, limit: Int, compactData: Boolean) : Single<NotificationsResponse> {
        return notificationsService.fetchOrders(page, limit, compactData)
    }
    /**
     * The return type is inferred from ApiService.cancelOrder, not declared here.
     */
    override fun cancelOrder(id: Int) = notificationsService.cancelOrder(id)
    /**
     * The categories list is forwarded as given; this method does not treat an empty list in any
     * special way.
     */
    override fun fetchOrdersFiltered(page: Int, limit: Int, compactData: Boolean, categories: List<String>) : Single<NotificationsResponse> {
        return notificationsService.fetchOrdersFiltered(page, limit, compactData,  categories)
    }

    override fun updateOrderStatus(id: Int, action: String): Single<Unit> {
        return notificationsService.updateOrderStatus(id, action)
    }

    override fun fetchConfig(): Single<PreferenceCategoriesResponse> {
        return notificationsService.fetchConfig()
    }

    override fun submitRequest(request: PreferencesUpdateRequest): Single<PreferenceCategoriesResponse> {
        return notificationsService.submitRequest(request)
    }

}
