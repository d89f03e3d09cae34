/*
 * Gson model for one product line inside OrderSummary. Unlike the summary amounts, price and
 * subscriberPrice are Doubles. The nullable fields allow those JSON values to be missing or null.
 */
package app.checkout

import com.google.gson.annotations.SerializedName

class SummaryProduct(
    @field:SerializedName("sku") val sku: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("short_name") val shortName: String?,
    @field:SerializedName("brand") val brand: String?,
    @field:SerializedName("price") val price: Double,
    @field:SerializedName("subscriber_price") val subscriberPrice: Double?,
    @field:SerializedName("quantity") val quantity: Int,
    @field:SerializedName("category") val category: String?,
    @field:SerializedName("is_subscribed") val isSubscribed: Boolean
)
