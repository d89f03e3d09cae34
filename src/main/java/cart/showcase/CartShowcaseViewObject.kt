/*
 * Groups a list of cart showcase products under a single title.
 */
package cart.showcase

data class CartShowcaseViewObject(
    val title: String,
    val products: List<CartShowcaseProduct>,
)
