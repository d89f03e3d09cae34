package br.com.qualanix.qualanix.cart.presentation

import app.cart.CartResponse

/**
 * Fills the cart's display fields that the JSON leaves out, from the chosen delivery option.
 */
class CartMapper {

    /**
     * Each product gets the chosen option's delivery details for its line, and is marked
     * unavailable when that option leaves its sku out.
     */
    fun map(cart: CartResponse) {
        val selectedOption = cart.shipping?.deliveryOptions?.firstOrNull { it.selected }
        val unavailableSkus = selectedOption?.unavailableLineItems.orEmpty()
        cart.order.groupedProducts.orEmpty().flatMap { it.products }.forEach { item ->
            item.analytics = selectedOption?.lineItemsInfo?.firstOrNull { it.id == item.id }
            item.unavailable = item.sku in unavailableSkus
        }
    }

    /** Each recommended product shows the chosen option's delivery label. */
    fun mapRecommendations(cart: CartResponse) {
        val label = cart.shipping?.deliveryOptions?.firstOrNull { it.selected }?.recommendationsLabel
        cart.recommendation?.products?.forEach { it.selectedVariant.deliveryLabel = label }
    }

    /** Marks the option with the given shipping method as the chosen one, and only it. */
    fun applyShippingMethod(cart: CartResponse, methodId: Int) {
        cart.shipping?.deliveryOptions?.forEach { it.selected = it.shippingMethodId == methodId }
    }
}
