/*
 * Declares Rx Single calls keyed by integer ids. The two fetch methods return
 * NotificationsResponse, and the filtered variant takes an extra list of codes. The cancel and
 * update calls emit Unit. The config and submit calls both yield PreferenceCategoriesResponse.
 */
package app.orders.api

import app.notification.model.NotificationsResponse
import app.notification.model.PreferenceCategoriesResponse
import app.notification.model.PreferencesUpdateRequest
import io.reactivex.Single

interface OrdersApi {
    fun fetchOrders(
        targetId: Int,
        count: Int,
        unreadCount: Boolean
    ): Single<NotificationsResponse>

    fun cancelOrder(
        targetId: Int
    ): Single<Unit>

    /**
     * Takes the same arguments as fetchOrders plus notificationCodes, and returns the same
     * response type.
     */
    fun fetchOrdersFiltered(
        targetId: Int,
        count: Int,
        unreadCount: Boolean,
        notificationCodes: List<String>
    ): Single<NotificationsResponse>

    fun updateOrderStatus(
        userId: Int,
        templateCode: String
    ): Single<Unit>

    fun fetchConfig(): Single<PreferenceCategoriesResponse>

    fun submitRequest(
        body: PreferencesUpdateRequest
    ): Single<PreferenceCategoriesResponse>
}
