/*
 * Holds the id and type strings for a cart product's engagement.
 */
package cart.showcase

data class CartProductEngagement(
    val id: String,
    val type: String,
)
