package notifications.bridge

import notifications.api.ApiService
import app.notification.model.NotificationsResponse
import app.notification.model.PreferenceCategoriesResponse
import app.notification.model.PreferencesUpdateRequest
import app.orders.api.OrdersApi
import io.reactivex.Single as j_2

/**
 * Pure pass-through: every call goes unchanged to the injected ApiService, with no caching,
 * mapping or error handling here.
 */
class NotificationsRepositoryImpl constructor(private val notificationsService: ApiService) : OrdersApi {
    override fun fetchOrders(page: Int, limit: Int, compactData: Boolean) : j_2<NotificationsResponse> {
        return notificationsService.fetchOrders(page, limit, compactData)
    }
    override fun cancelOrder(id: Int) = notificationsService.cancelOrder(id)
    override fun fetchOrdersFiltered(page: Int, limit: Int, compactData: Boolean, categories: List<String>) : j_2<NotificationsResponse> {
        // categories are forwarded as given, and an empty list gets no special handling.
        return notificationsService.fetchOrdersFiltered(page, limit, compactData,  categories)
    }

    override fun updateOrderStatus(id: Int, action: String): j_2<Unit> {
        return notificationsService.updateOrderStatus(id, action)
    }

    override fun fetchConfig(): j_2<PreferenceCategoriesResponse> {
        return notificationsService.fetchConfig()
    }

    override fun submitRequest(request: PreferencesUpdateRequest): j_2<PreferenceCategoriesResponse> {
        return notificationsService.submitRequest(request)
    }

}
