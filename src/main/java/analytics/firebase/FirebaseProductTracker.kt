/*
 * Reports product lists to Firebase in the item-list shape: each product becomes its own Bundle,
 * and those Bundles are packed as an array into one outer Bundle with the list's id and name. Both
 * public methods share itemListToBundle and differ only in the event name they log.
 */
package analytics.firebase

import analytics.events.ProductData
import analytics.events.ProductTracker
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseProductTracker(
    private val analytics: FirebaseAnalytics
) : ProductTracker {
    override fun trackProductList(products: ProductData.ProductList) {
        analytics.logEvent(
            "select_item",
            itemListToBundle(products)
        )
    }

    override fun trackProductClick(products: ProductData.ProductList) {
        analytics.logEvent(
            "view_item_list",
            itemListToBundle(products)
        )
    }

    /**
     * Builds the per-product fields; itemListToBundle adds the "index" key to each result
     * afterwards.
     */
    private fun itemToBundle(product: ProductData.Product) = Bundle().apply {
        putString("item_id", product.sku)
        putString("item_name", product.name)
        putString("item_category", product.category)
        putString("item_variant", product.variant)
        putString("item_brand", product.brand)
        putDouble("price", product.price.toDouble())
    }

    private fun itemListToBundle(productList: ProductData.ProductList) = Bundle().apply {
        // Falls back to the 1-based list position when the product has none
        val items = productList.products.mapIndexed { index, product ->
            itemToBundle(product).apply {
                // Example: with no position, the product at index 0 gets 1 and the one at index 2
                // gets 3; a product with position 7 keeps 7 wherever it sits.
                putLong("index", (product.position ?: index + 1).toLong())
            }
        }.toTypedArray()

        putString("item_list_id", productList.id)
        putString("item_list_name", productList.name)
        // The array keeps the order of productList.products.
        putParcelableArray("items", items)
    }
}
