package cart.showcase

/**
 * What the showcase's product cards report: the add button with the product's sku, and a tap on
 * the card with its slug and sku; both carry the product's engagement for tracking.
 */
interface CartShowcaseListener {
    fun onProductAddClick(sku: String, engagement: CartProductEngagement)
    fun onProductClick(slug: String, sku: String, engagement: CartProductEngagement)
}
