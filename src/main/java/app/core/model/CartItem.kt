/*
 * Mutable cart entry: an image, a quantity kept as text, and a selection flag that starts false.
 */
package app.core.model

class CartItem(
    var image: String,
    var quantity: String,
    var selected: Boolean = false
) {
}
