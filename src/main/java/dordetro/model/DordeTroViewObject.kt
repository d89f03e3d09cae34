/*
 * Holds a titled list of products as an immutable ProductViewObject; each product carries display
 * strings, raw regular and subscriber prices, selection and main-product flags, an optional slug
 * and an optional engagement report.
 */
package dordetro.model

import viewobject.ProductViewObject

data class DordeTroViewObject(
    val title: String,
    val products: List<DordeTroProduct>
) : ProductViewObject {

    data class DordeTroProduct(
        val url: String,
        val sku: String,
        val brand: String,
        val name: String,
        val displayPrice: String,
        val displaySubscriberPrice: String,
        val priceRaw: Double,
        val priceRawSubscribe: Double,
        val isChecked: Boolean,
        val slug: String?,
        val isMainProduct: Boolean,
        val engagementReport: DordeTroEngagementReport? = null
    )

    data class DordeTroEngagementReport(
        val slotId: String,
        val type: String
    )
}
