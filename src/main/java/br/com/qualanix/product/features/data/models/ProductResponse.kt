/*
 * Describes the product detail payload that Moshi decodes, mapping snake_case JSON keys to the
 * properties below. Non-nullable properties such as slug, sku, variants, reviews, brand, delivery,
 * category, subscription and controlledMedicine must be present and non-null for decoding to
 * succeed. Nullable ones may be absent or null.
 */
package br.com.qualanix.product.features.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The "rating" key maps to ProductAverage here, not to ProductRating. The comment and review
 * counts are plain Ints, so a missing value fails decoding instead of defaulting to zero.
 */
@JsonClass(generateAdapter = true)
data class ProductResponse (
    @Json(name = "description") val description: String?,
    @Json(name = "hints") val hints: String?,
    @Json(name = "information") val information: String?,
    @Json(name = "number_of_comments") val commentsCount: Int,
    @Json(name = "number_of_reviews") val reviewsCount: Int,
    @Json(name = "specifications") val specifications: List<ProductSpecification>?,
    @Json(name = "specifications_summary") val specificationsSummary: List<ProductSpecification>?,
    @Json(name = "rating") val average: ProductAverage?,
    @Json(name = "slug") val slug: String,
    @Json(name = "sku") val sku: String,
    @Json(name = "variants") val variants: List<ProductVariant>,
    @Json(name = "reviews") val reviews: List<ProductReview>,
    @Json(name = "brand") val brand: ProductBrand,
    @Json(name = "buy_together_showcase") val dordeTroShowcase: DordeTroShowcase?,
    @Json(name = "benefits_banner") val benefitsBanner: BenefitsBanner?,
    @Json(name = "questions_and_answers") val questionsAndAnswers: List<ProductQuestionsAndAnswers>,
    @Json(name = "delivery") val delivery: ProductEmptyDelivery,
    @Json(name = "profile") val profile: ProductProfile?,
    @Json(name = "category") val category: String,
    @Json(name = "subscription") val subscription: SubscriptionModalContent,
    @Json(name = "controlled_medicine") val controlledMedicine: ControlledMedicine
)
