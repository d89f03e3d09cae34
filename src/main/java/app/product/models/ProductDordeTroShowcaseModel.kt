/*
 * One showcase product: regular and subscriber prices are kept both as Doubles and as display
 * strings, next to engagement data, SKU and slug.
 */
package app.product.models

data class ProductDordeTroShowcaseModel(
    val brand: String,
    val displayPrice: String,
    val displaySubscriberPrice: String,
    val engagementReport: DYEngagementModel,
    val imageUrl: String,
    val name: String,
    val price: Double,
    val subscribersPrice: Double,
    val sku: String,
    val slug: String
)
