package repository

import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import br.com.qualanix.qualanix.ui.orders.detail.presentation.model.DuplicateOrderResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * An order's details, and the answers to a duplicate-order alert (cancel it or keep it). The paths
 * are ours; the tree doesn't give them.
 */
interface OrdersRepository {

    @GET("orders/{number}")
    fun fetchOrder(@Path("number") orderNumber: String): Call<OrderModel>

    @POST("orders/{number}/cancel")
    fun cancelOrder(@Path("number") orderNumber: String): Call<DuplicateOrderResponse>

    @POST("orders/{number}/approve")
    fun approveOrder(@Path("number") orderNumber: String): Call<DuplicateOrderResponse>
}
