package br.com.qualanix.qualanix.refactor.data.model

import java.io.Serializable

/**
 * Serializable so it can travel in Intent or Bundle extras. Only tag, imageUrl and the discount
 * percentage may be null, and prices are kept as display strings, not numbers.
 */
class ProductRelatedVariantModel(
    @Nc.c_2("id")
    private val id: Int,
    @Nc.c_2("sku")
    private val sku: String,
    @Nc.c_2("url")
    private val url: String,
    @Nc.c_2("tag")
    private val tag: String?,
    @Nc.c_2("full_name")
    private val name: String,
    @Nc.c_2("image_url")
    private val imageUrl: String?,
    @Nc.c_2("rating_avg")
    private val ratingAvg: Float,
    @Nc.c_2("reviews_count")
    private val reviewsCount: Int,
    @Nc.c_2("display_price")
    private val displayPrice: String,
    @Nc.c_2("display_subscriber_price")
    private val displaySubscriberPrice: String,
    @Nc.c_2("display_discount_percentage")
    private val displayDiscountPercentage: String?
) : Serializable {
    /**
     * Fields are private vals, so these getters give read-only access.
     */
    fun getDisplayDiscountPercentage() = displayDiscountPercentage
    fun getDisplayPrice() = displayPrice
    fun getDisplaySubscriberPrice() = displaySubscriberPrice
    fun getId() = id
    fun getImageUrl() = imageUrl
    fun getRatingAvg() = ratingAvg
    fun getReviewsCount() = reviewsCount
    fun getName() = name
    fun getSku() = sku
    fun getTag() = tag
    fun getUrl() = url
}
