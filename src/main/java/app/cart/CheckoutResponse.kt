/*
 * Gson model of the checkout response, with order identifiers, totals, coupon and cart items split
 * into ProductGroup lists tagged by behavior. The helper methods look up the "default" or
 * "disabled" group, and hasPromotionalItems builds on the default lookup.
 */
package app.cart

import com.google.gson.annotations.SerializedName

class CheckoutResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("number") val number: String,
    @SerializedName("token") val token: String,
    @SerializedName("email") val email: String?,
    @SerializedName("subscribed") val subscribed: Boolean = false,
    @SerializedName("subscription_period") val subscriptionPeriod: Int?,
    @SerializedName("grouped_products") val groupedProducts: List<ProductGroup>?,
    @SerializedName("gift") val gift: Promotion?,
    @SerializedName("resume") val resume: List<InfoRow>?,
    @SerializedName("total") val total: String?,
    @SerializedName("coupon") val coupon: String?,
    @SerializedName("display_promotional_item_alert") val displayPromotionalItemAlert: Boolean = false,
    @SerializedName("total_quantity") val totalQuantity: Int,
    @SerializedName("summary_products") val summaryProducts: List<AddedCartItem>
) {
    /**
     * Returns the first group tagged "default"; gives null when groupedProducts is null or no
     * group matches, which callers must treat apart from an empty list.
     */
    fun getDefaultProducts(): List<CartItem>? {
        return groupedProducts?.find { it.behavior == "default" }?.products
    }

    fun getDisabledProducts(): List<CartItem>? {
        return groupedProducts?.find { it.behavior == "disabled" }?.products
    }

    fun hasPromotionalItems(): Boolean {
        // Elvis binds tighter than &&, so this reads subscribed && (any ?: false): subscribed with
        // one isPeriodEmpty default item gives true; no default group gives false.
        return subscribed && getDefaultProducts()?.any(CartItem::isPeriodEmpty) ?: false
    }
}
