/*
 * Reads a variant's label and type from styled attributes once, at construction. A missing type
 * attribute reads as -1, which ProductVariantType.fromAttr turns into SIZE.
 */
package br.com.qualanix.product.features.presentation.components.variations.ui

import android.content.Context
import android.content.res.TypedArray
import resources.StyleableIds

class ProductVariantAttributes(context: Context, typedArray: TypedArray) {

    private val typeValue: Int
    private val label: String?
    private val type: ProductVariantType

    init {
        typeValue = typedArray.getInt(StyleableIds.variantType, -1)
        label = typedArray.getString(StyleableIds.variantLabel)
        type = ProductVariantType.fromAttr(typeValue)
    }

    fun getLabel(): String? = label

    fun getType(): ProductVariantType = type
}
