/*
 * Holds the product variants for display, each with its sku, size, price, flags and availability
 * state.
 */
package productvariants

import br.com.qualanix.product.features.presentation.components.variations.ui.ProductVariantAvailability
import viewobject.ProductViewObject

data class ProductVariantsViewObject(val variants: List<ProductVariant>) : ProductViewObject {

    data class ProductVariant(val url: String, val title: String, val sku: String, val size: String,
                              val price: String?, val isGift: Boolean, val isSelected: Boolean,
                              val isBeastDeal: Boolean, val isDiscontinued: Boolean?, val hasStockAvailable: Boolean,
                              val availability: ProductVariantAvailability) {

        /**
         * Prints all eleven properties in declaration order, and price and isDiscontinued print as
         * null when they are absent.
         */
        override fun toString(): String {
            return "ProductVariant(url=$url, title=$title, sku=$sku, size=$size, price=$price, isGift=$isGift, isSelected=$isSelected, isBeastDeal=$isBeastDeal, isDiscontinued=$isDiscontinued, hasStockAvailable=$hasStockAvailable, availability=$availability)"
        }
    }
}
