/*
 * Immutable view data for the product image section: identifiers, name, favorite flags, rating,
 * question count as text, images, and tags, which may be null.
 */
package app.product.viewobject

import viewobject.ProductViewObject
import app.product.models.VariantContentModel

data class ProductImageInfo(
    val slug: String,
    val sku: String,
    val productName: String,
    val isFavorite: Boolean,
    val isFavoritable: Boolean,
    val rating: ProductRating,
    val questionsNumber: String,
    val productImages: List<VariantContentModel>,
    val tags: List<VariantTagsViewObject>?
) : ProductViewObject
