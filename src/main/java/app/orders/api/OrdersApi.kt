package app.orders.api

import app.notification.model.NotificationsResponse
import app.notification.model.PreferenceCategoriesResponse
import app.notification.model.PreferencesUpdateRequest
import be.j_2

interface OrdersApi {
    fun fetchOrders(
        targetId: Int,
        count: Int,
        unreadCount: Boolean
    ): j_2<NotificationsResponse>

    fun cancelOrder(
        targetId: Int
    ): j_2<Unit>

    /**
     * Takes the same parameters as fetchOrders plus a list of notification codes.
     */
    fun fetchOrdersFiltered(
        targetId: Int,
        count: Int,
        unreadCount: Boolean,
        notificationCodes: List<String>
    ): j_2<NotificationsResponse>

    fun updateOrderStatus(
        userId: Int,
        templateCode: String
    ): j_2<Unit>

    fun fetchConfig(): j_2<PreferenceCategoriesResponse>

    /**
     * Submitting preferences returns a category response, the same type fetchConfig returns.
     */
    fun submitRequest(
        body: PreferencesUpdateRequest
    ): j_2<PreferenceCategoriesResponse>
}
