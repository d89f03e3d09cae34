/*
 * Gson fills each property from the JSON key named in its @SerializedName, so one product carries
 * numeric prices for calculation alongside preformatted display strings for the UI.
 */
package app.dordetro

import com.google.gson.annotations.SerializedName
import model.decision.EngagementResponse

/**
 * Only subscriberDiscount is declared nullable, so it is the one field callers are expected to
 * check for absence.
 */
data class DordeTroProduct(
    @SerializedName("sku")
    val sku: String,
    @SerializedName("engagement_report")
    val engagementReport: EngagementResponse,
    @SerializedName("price")
    val price: Double,
    @SerializedName("display_price")
    val displayPrice: String,
    @SerializedName("subscribers_price")
    val subscribersPrice: Double,
    @SerializedName("display_subscribers_price")
    val displaySubscribersPrice: String,
    @SerializedName("subscriber_discount")
    val subscriberDiscount: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val image: String,
    @SerializedName("slug")
    val slug: String
)
