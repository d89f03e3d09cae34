package home

import com.google.gson.annotations.SerializedName

/**
 * A subscription's new home: the delivery in progress, the deliveries that wait on the customer,
 * the ones scheduled after it and the count of its past orders. Lists the server leaves out read
 * as null.
 */
data class Home(
    @field:SerializedName("current_delivery")
    val currentDelivery: HomeDelivery? = null,
    @field:SerializedName("pending_deliveries")
    val pendingDeliveries: List<HomeDelivery>? = null,
    @field:SerializedName("next_deliveries")
    val nextDeliveries: List<HomeDelivery>? = null,
    @field:SerializedName("orders_count")
    val ordersCount: Int = 0
)

/**
 * One delivery of the subscription. status is one of the header's Status codes; label, title
 * and paymentDate are display texts the server writes.
 */
data class HomeDelivery(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("label")
    val label: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("payment_date")
    val paymentDate: String? = null,
    @field:SerializedName("total")
    val total: Double? = null,
    @field:SerializedName("products")
    val products: List<HomeProduct>? = null
)

data class HomeProduct(
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("image")
    val image: String? = null
)
