package app.checkout

import Nc.c_2

/**
 * sku, name, price, quantity and isSubscribed are non-null; brand, category, shortName and
 * subscriberPrice may be null.
 */
class SummaryProduct(
    @field:c_2("sku") val sku: String,
    @field:c_2("name") val name: String,
    @field:c_2("short_name") val shortName: String?,
    @field:c_2("brand") val brand: String?,
    @field:c_2("price") val price: Double,
    @field:c_2("subscriber_price") val subscriberPrice: Double?,
    @field:c_2("quantity") val quantity: Int,
    @field:c_2("category") val category: String?,
    @field:c_2("is_subscribed") val isSubscribed: Boolean
)
