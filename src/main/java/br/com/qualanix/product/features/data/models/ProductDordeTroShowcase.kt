/*
 * Describes a showcased product: its brand, name, image, sku and slug, the numeric regular and
 * subscriber prices, their preformatted display strings, and a DYEngagement report, all under
 * snake_case JSON keys and all non-nullable.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDordeTroShowcase(
        @Json(name = "brand")
        val brand: String,
        @Json(name = "display_price")
        val displayPrice: String,
        @Json(name = "display_subscribers_price")
        val displaySubscriberPrice: String,
        @Json(name = "engagement_report")
        val engagementReport: DYEngagement,
        @Json(name = "image_url")
        val imageUrl: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "price")
        val price: Double,
        @Json(name = "subscribers_price")
        val subscribersPrice: Double,
        @Json(name = "sku")
        val sku: String,
        @Json(name = "slug")
        val slug: String
)
