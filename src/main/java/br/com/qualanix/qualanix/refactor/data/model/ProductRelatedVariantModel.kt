/*
 * Holds one related product variant as Gson reads it from JSON. @SerializedName maps keys such as
 * full_name and image_url onto the fields. The fields are private and exposed only through
 * read-only getters, so the values cannot be changed after parsing. tag, imageUrl and
 * displayDiscountPercentage are the only nullable fields, so callers must handle their absence.
 * Serializable allows the whole object to be written with Java serialization.
 */
package br.com.qualanix.qualanix.refactor.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductRelatedVariantModel(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("sku")
    private val sku: String,
    @SerializedName("url")
    private val url: String,
    @SerializedName("tag")
    private val tag: String?,
    @SerializedName("full_name")
    private val name: String,
    @SerializedName("image_url")
    private val imageUrl: String?,
    @SerializedName("rating_avg")
    private val ratingAvg: Float,
    @SerializedName("reviews_count")
    private val reviewsCount: Int,
    @SerializedName("display_price")
    private val displayPrice: String,
    @SerializedName("display_subscriber_price")
    private val displaySubscriberPrice: String,
    @SerializedName("display_discount_percentage")
    private val displayDiscountPercentage: String?
) : Serializable {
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
