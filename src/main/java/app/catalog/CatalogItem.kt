/*
 * Models the kinds of entries a catalog list can hold as one sealed type, so a `when` expression
 * can cover every variant without an else branch.
 */
package app.catalog

sealed interface CatalogItem {

    /**
     * Only this variant has `var` fields, so its category, link and image can change after
     * creation.
     */
    data class QuickFilter(
        var category: String,
        var link: String,
        var image: String,

        ) : CatalogItem

    /**
     * Carries prices both as formatted strings and as numeric doubles.
     */
    data class Product(
        val sku: String,
        val slug: String,
        val tags: List<String>,
        val title: String,
        val image: String,
        val variant: String?,
        val discount: String?,
        val category: String?,
        val priceFrom: String,
        val priceTo: String,
        val price: Double,
        val brand: String?,
        val subscribePrice: Double,
        val priceSubscribe: String,
        val rating: Float,
        val hasVariants: Boolean,

        ) : CatalogItem

    /**
     * Unlike Product, it records whether a notification was requested, and has no tags or price
     * range.
     */
    data class Unavailable(
        val sku: String,
        val slug: String,
        val title: String,
        val image: String,
        val rating: Float,
        val price: Double,
        val brand: String?,
        val variant: String?,
        val category: String?,
        val hasNotified: Boolean,
        val subscribePrice: Double,
    ) : CatalogItem

}
