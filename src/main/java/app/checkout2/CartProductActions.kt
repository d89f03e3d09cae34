package app.checkout2

import app.cart.state.CartActions
import ports.ProductCartPort

class CartProductActions(private val cartManager: CartActions) : ProductCartPort {

    /**
     * Map entries, including null quantities, are passed on unchanged.
     */
    override fun addProducts(product: Map<String, Int?>) {
        cartManager.addMultipleItems(product)
    }

    /**
     * Tags the subscribed item with a fixed event source string so this path is distinguishable
     * from other add calls.
     */
    fun toggleProduct(sku: String) {
        // The quantity keeps its default value; only the event source is given.
        cartManager.addSubscribedItem(sku, source = "checkout_toggle_product")
    }
}
