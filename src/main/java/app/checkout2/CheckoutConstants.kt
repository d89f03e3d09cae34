/*
 * Holds a file-private event name string for toggling a checkout product.
 */
package app.checkout2

private const val TOGGLE_PRODUCT_EVENT = "checkout_toggle_product"
