/*
 * Copies size, type and text out of a TypedArray at construction, so they outlive its recycling; a
 * missing size or type reads as -1, which matches no enum entry.
 */
package br.com.qualanix.product.features.presentation.components.price.ui

import android.content.res.TypedArray
import ids.ProductPriceStyleable

class ProductPriceHelper(array: TypedArray) {
    val sizeAttr: Int = array.getInt(ProductPriceStyleable.sizeAttr, -1)

    private val typeAttr: Int = array.getInt(ProductPriceStyleable.typeAttr, -1)
    val typeConfig: ProductPriceTypeConfig = ProductPriceTypeConfig.fromAttr(typeAttr)
    val text: String? = array.getString(ProductPriceStyleable.text)
}
