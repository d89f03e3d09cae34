package notifications.api

import app.notification.model.NotificationsResponse
import app.notification.model.PreferenceCategoriesResponse
import app.notification.model.PreferencesUpdateRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The notification center's calls, made through notifications.bridge.NotificationsRepositoryImpl:
 * the user's notifications by page (archived or not, optionally of some categories), an action on
 * one, its removal, and the notification preferences. The backend is outside the tree, so the
 * paths are ours.
 */
interface ApiService {

    @GET("notifications")
    fun fetchOrders(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("archived") archived: Boolean
    ): Single<NotificationsResponse>

    @DELETE("notifications/{id}")
    fun cancelOrder(@Path("id") id: Int): Single<Unit>

    @GET("notifications")
    fun fetchOrdersFiltered(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("archived") archived: Boolean,
        @Query("categories[]") categories: List<String>
    ): Single<NotificationsResponse>

    @PUT("notifications/{id}/{action}")
    fun updateOrderStatus(@Path("id") id: Int, @Path("action") action: String): Single<Unit>

    @GET("notifications/preferences")
    fun fetchConfig(): Single<PreferenceCategoriesResponse>

    @PUT("notifications/preferences")
    fun submitRequest(@Body request: PreferencesUpdateRequest): Single<PreferenceCategoriesResponse>
}
