/*
 * Describes one showcase product, with its prices kept as strings and its engagement attached.
 */
package cart.showcase

data class CartShowcaseProduct(
    val sku: String,
    val slug: String,
    val imageUrl: String,
    val name: String,
    val price: String,
    val subscriberPrice: String,
    val engagement: CartProductEngagement,
)
