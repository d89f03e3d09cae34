/*
 * Adds the checked products of a buy-together list to the cart, one unit per SKU, after reporting
 * the same selection to the tracker.
 */
package br.com.qualanix.qualanix.campaigns.dordetro

import app.cart.state.CartActions
import app.dordetro.model.DordeTroProductViewObject

class DordeTroAddToCart(
    private val products: List<DordeTroProductViewObject>,
    private val cartManager: CartActions,
    private val dordeTroTracker: DordeTroTracker,
) {
    /**
     * Adiciona ao carrinho todos os produtos selecionados.
     */
    fun addSelectedToCart() {
        val selectedProducts = products.filter { it.checked }

        dordeTroTracker.trackPurchase(selectedProducts)
        dordeTroTracker.trackProductViews(selectedProducts)

        // toMap keeps one entry per SKU, so a repeated SKU is still added only once with quantity
        // 1.
        val productsToCart = selectedProducts
            .map { it.productSku to 1 }
            .toMap()

        if (productsToCart.isNotEmpty()) {
            cartManager.addMultipleItems(productsToCart)
        }
    }

    companion object {
        private const val MIN_SELECTED = 1
    }
}
