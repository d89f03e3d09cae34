/*
 * Wraps a brand name in a data class, so two instances are equal when their names match.
 */
package app.product.models

data class ProductBrandModel(val name: String)
