/*
 * Holds two preformatted price strings, a regular one and a subscriber one.
 */
package app.dordetro.model

data class DordeTroFooterViewObject(
    val allProductsPrice: String,
    val allProductsSubscriberPrice: String
)
