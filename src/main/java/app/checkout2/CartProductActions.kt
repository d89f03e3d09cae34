package app.checkout2

import app.cart.state.CartActions
import services.ProductCartPort

class CartProductActions(private val cartManager: CartActions) : ProductCartPort {

    /**
     * Map entries are passed on unchanged.
     */
    override fun purchase(products: Map<String, Int>) {
        cartManager.addMultipleItems(products)
    }

    /**
     * Adds the item as a subscribed one.
     */
    fun toggleProduct(sku: String) {
        // The quantity keeps its default value.
        cartManager.addSubscribedItem(sku)
    }
}
