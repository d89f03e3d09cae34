package app.dordetro

import Nc.c_2
import model.decision.EngagementResponse

/**
 * Prices come both as numbers and as preformatted display strings. Only subscriberDiscount may be
 * absent.
 */
data class DordeTroProduct(
    @c_2("sku")
    val sku: String,
    @c_2("engagement_report")
    val engagementReport: EngagementResponse,
    @c_2("price")
    val price: Double,
    @c_2("display_price")
    val displayPrice: String,
    @c_2("subscribers_price")
    val subscribersPrice: Double,
    @c_2("display_subscribers_price")
    val displaySubscribersPrice: String,
    @c_2("subscriber_discount")
    val subscriberDiscount: String?,
    @c_2("name")
    val name: String,
    @c_2("image_url")
    val image: String,
    @c_2("slug")
    val slug: String
)
