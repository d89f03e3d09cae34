package app.cart

import com.google.gson.annotations.SerializedName as c_2

class CheckoutResponse(
    @c_2("id") val id: Int = 0,
    @c_2("number") val number: String,
    @c_2("token") val token: String,
    @c_2("email") val email: String?,
    @c_2("subscribed") val subscribed: Boolean = false,
    @c_2("subscription_period") val subscriptionPeriod: Int?,
    @c_2("grouped_products") val groupedProducts: List<ProductGroup>?,
    @c_2("gift") val gift: Promotion?,
    @c_2("resume") val resume: List<InfoRow>?,
    @c_2("total") val total: String?,
    @c_2("coupon") val coupon: String?,
    @c_2("display_promotional_item_alert") val displayPromotionalItemAlert: Boolean = false,
    @c_2("total_quantity") val totalQuantity: Int,
    @c_2("summary_products") val summaryProducts: List<AddedCartItem>
) {
    /**
     * Returns the first group whose behavior is "default". Gives null when there are no groups or
     * none match, and ignores later matches.
     */
    fun getDefaultProducts(): List<CartItem>? {
        return groupedProducts?.find { it.behavior == "default" }?.products
    }

    fun getDisabledProducts(): List<CartItem>? {
        return groupedProducts?.find { it.behavior == "disabled" }?.products
    }

    fun hasPromotionalItems(): Boolean {
        // Read as subscribed && (… ?: false). The result is false when not subscribed or when
        // there is no default group. Products are only looked up when subscribed.
        return subscribed && getDefaultProducts()?.any(CartItem::isPeriodEmpty) ?: false
    }
}
