/*
 * Wraps the whole cart payload, with its order, subscription, optional shipping, notifications and
 * recommendations. Its helpers prefer the first delivery option flagged selected over order-level
 * values. They also compare the order's default and disabled product counts to decide whether a
 * product can be added.
 */
package app.cart

import app.model.Highlight
import cartmodel.CartNotification
import br.com.qualanix.qualanix.core.cart.response.RecommendationResponse
import json.JsonField

class CartResponse(
    @JsonField("order") val order: CheckoutResponse,
    @JsonField("subscription") val subscription: SubscriptionResponse,
    @JsonField("shipping") val shipping: ShippingResponse?,
    @JsonField("notifications") val notificationsAlerts: List<CartNotification>,
    @JsonField("promotional_bar") val promotionalBar: Highlight?,
    @JsonField("recommendation") val recommendation: RecommendationResponse?,
    @JsonField("dy_recommendations") val dyRecommendations: CartShowcaseResponse?
) {
    // Prefers the selected delivery option, falling back to the order's values.
    fun getShippingDetails(): List<InfoRow>? {
        return shipping?.deliveryOptions?.firstOrNull { it.selected }?.resume
            ?: order.resume
    }

    /**
     * This falls back to order.total both when no option is selected and when the selected
     * option's total is null.
     */
    fun getShippingMessage(): String? {
        return shipping?.deliveryOptions?.firstOrNull { it.selected }?.total
            ?: order.total
    }

    /**
     * A null product list counts as 0, so the result is true only with two or more default
     * products.
     */
    fun hasMultipleProducts() = (order.getDefaultProducts()?.size ?: 0) > 1

    /**
     * A disabled product is always addable. With exactly one default product, the result is true
     * only if no disabled products exist: 1 default and 1 disabled gives false, while 0 or 2
     * defaults give true.
     */
    fun isProductAddable(product: CartItem): Boolean {
        if (product.isDisabled()) return true
        val availableProducts = order.getDefaultProducts()?.size ?: 0
        val inactiveProducts = order.getDisabledProducts()?.size ?: 0
        return if (availableProducts == 1) {
            inactiveProducts == 0
        } else true
    }
}
