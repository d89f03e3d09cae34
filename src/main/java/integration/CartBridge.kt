package integration

/**
 * Hands the product page's cart changes on to the app's cart, written from its implementation
 * (CartBridgeImpl) and the product page's call.
 */
interface CartBridge {
    fun notifyCartCount(count: Int)
}
