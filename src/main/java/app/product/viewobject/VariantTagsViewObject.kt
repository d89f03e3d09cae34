/*
 * Variant tag; only the nullable name is publicly readable, while color and icon stay private.
 */
package app.product.viewobject

data class VariantTagsViewObject(
    private val color: String?,
    private val icon: String?,
    val name: String?
)
