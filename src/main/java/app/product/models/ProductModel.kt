/*
 * Gathers a product's text, counts, specifications, variants, reviews, questions, brand, delivery,
 * subscription and controlled-medicine data into one value. The text fields, specifications,
 * average, showcase, banner and profile are nullable, while delivery, subscription and
 * controlledMedicine are always required.
 */
package app.product.models

import br.com.qualanix.product.features.data.models.SubscriptionModalContent
import br.com.qualanix.product.features.domain.models.ProductSpecificationModel

/**
 * Since variants is the only var, it can be reassigned after construction. commentsCount and
 * reviewsCount are separate Ints, so nothing ties them to the reviews list size.
 */
data class ProductModel(
    val information: String?,
    val description: String?,
    val hints: String?,
    val commentsCount: Int,
    val reviewsCount: Int,
    val specifications: List<ProductSpecificationModel>?,
    val specificationsSummary: List<ProductSpecificationModel>?,
    val average: ProductAverageModel?,
    val slug: String,
    val sku: String,
    var variants: List<ProductVariantModel>,
    val reviews: List<ProductReviewModel>,
    val questionsAndAnswers: List<ProductQuestionsAndAnswersModel>,
    val brand: ProductBrandModel,
    val dordeTroShowcaseModel: DordeTroShowcaseModel?,
    val benefitsBannerModel: BenefitsBannerModel?,
    val delivery: ProductEmptyDeliveryModel,
    val profile: ProductProfileModel?,
    val category: String,
    val subscription: SubscriptionModalContent,
    val controlledMedicine: ControlledMedicineModel,
)
