/*
 * Converts the product API response into ProductModel by sending each nested part through its own
 * private helper. These parts are the variants with their contents, promotions, gifts and tags;
 * the reviews; the questions with their answers; the star rating breakdown; and the brand,
 * showcase, banner, delivery, profile and controlled medicine. toProductModel is the only public
 * method. The helpers keep no state, only build new model objects from their input, and keep list
 * order. Styled messages for variants, ratings and delivery all go through mapStyleMessage, and
 * engagement data goes through either mapDyEngagement or mapEngagement, which build the same
 * model.
 */
package product.mapper

import app.product.models.BenefitsBannerModel
import app.product.models.DordeTroShowcaseModel
import app.product.models.ControlledMedicineModel
import app.product.models.DYEngagementModel
import app.product.models.ProductAnswerModel
import app.product.models.ProductAverageModel
import app.product.models.ProductBrandModel
import app.product.models.ProductDordeTroShowcaseModel
import app.product.models.ProductEmptyDeliveryModel
import app.product.models.ProductModel
import app.product.models.ProductProfileModel
import app.product.models.ProductQuestionsAndAnswersModel
import app.product.models.ProductRatingModel
import app.product.models.ProductReviewModel
import app.product.models.ProductVariantModel
import app.product.models.PromotionRequiredItemModel
import app.product.models.VariantContentModel
import app.product.models.VariantGiftItemModel
import app.product.models.VariantPromotionModel
import app.product.models.VariantTagsModel
import app.styles.StyleMessageModel
import app.styles.StyleModel
import br.com.qualanix.base.data.StyleMessageResponse
import br.com.qualanix.base.domain.model.StylesTypeModel
import br.com.qualanix.product.features.data.models.BenefitsBanner
import br.com.qualanix.product.features.data.models.DordeTroShowcase
import br.com.qualanix.product.features.data.models.ControlledMedicine
import br.com.qualanix.product.features.data.models.DYEngagement
import br.com.qualanix.product.features.data.models.ProductAnswer
import br.com.qualanix.product.features.data.models.ProductAverage
import br.com.qualanix.product.features.data.models.ProductBrand
import br.com.qualanix.product.features.data.models.ProductDordeTroShowcase
import br.com.qualanix.product.features.data.models.ProductEmptyDelivery
import br.com.qualanix.product.features.data.models.ProductProfile
import br.com.qualanix.product.features.data.models.ProductQuestionsAndAnswers
import br.com.qualanix.product.features.data.models.ProductResponse
import br.com.qualanix.product.features.data.models.ProductReview
import br.com.qualanix.product.features.data.models.ProductSpecification
import br.com.qualanix.product.features.data.models.ProductVariant
import br.com.qualanix.product.features.data.models.PromotionGiftItem
import br.com.qualanix.product.features.data.models.PromotionRequiredItem
import br.com.qualanix.product.features.data.models.VariantContent
import br.com.qualanix.product.features.data.models.VariantPromotion
import br.com.qualanix.product.features.data.models.VariantTags
import br.com.qualanix.product.features.domain.models.ProductSpecificationModel

/**
 * Turns the product response into ProductModel. Most nullable lists become empty lists, but
 * promotions and gifts stay null. Nullable single objects stay null. Brand, delivery, controlled
 * medicine, reviews and questions are non-null here and are mapped directly.
 */
class ProductResponseMapper {
    /**
     * Specifications and their summary become empty lists when null, so ProductModel never
     * receives null for either.
     */
    fun toProductModel(productResponse: ProductResponse): ProductModel =
        ProductModel(
            information = productResponse.information,
            description = productResponse.description,
            hints = productResponse.hints,
            commentsCount = productResponse.commentsCount,
            reviewsCount = productResponse.reviewsCount,
            specifications = productResponse.specifications?.let { mapSpecifications(it) }
                ?: emptyList(),
            specificationsSummary = productResponse.specificationsSummary?.let {
                // mapSpecifications already returns an empty list for null input, so the let and
                // the elvis give the same empty result as the helper's own check.
                mapSpecifications(
                    it
                )
            } ?: emptyList(),
            average = mapAverage(productResponse.average),
            slug = productResponse.slug,
            sku = productResponse.sku,
            variants = mapVariants(productResponse.variants),
            reviews = mapReviews(productResponse.reviews),
            questionsAndAnswers = mapQuestionsAndAnswers(productResponse.questionsAndAnswers),
            brand = mapBrand(productResponse.brand),
            dordeTroShowcaseModel = mapDordeTro(productResponse.dordeTroShowcase),
            benefitsBannerModel = mapBanner(productResponse.benefitsBanner),
            delivery = mapEmptyDelivery(productResponse.delivery),
            profile = mapProfile(productResponse.profile),
            category = productResponse.category,
            subscription = productResponse.subscription,
            controlledMedicine = mapControlledMedicine(productResponse.controlledMedicine)
        )

    /**
     * Each variant keeps its position in the list and is copied field by field, while its nested
     * lists and its subscriber message go to their own helpers.
     */
    private fun mapVariants(variants: List<ProductVariant>?): List<ProductVariantModel> {
        // clubDiscount is the only variant field with a fallback: a null value becomes an empty
        // string for clubDiscountPercentage, and every other scalar is copied as is.
        return variants?.map { variant ->
            ProductVariantModel(
                discontinued = variant.discontinued,
                bestDeal = variant.bestDeal,
                contents = mapVariantContents(variant.contents),
                discountPercentage = variant.discountPercentage,
                clubDiscountPercentage = variant.clubDiscount ?: "",
                hasPromotions = variant.hasPromotions,
                isFavorited = variant.isFavorited,
                isFavoritable = variant.isFavoritable,
                inStock = variant.inStock,
                isSelected = variant.isSelected,
                name = variant.name,
                price = variant.price,
                listPrice = variant.listPrice,
                subscriberPrice = variant.subscriberPrice,
                displayListPrice = variant.displayListPrice,
                displaySubscriberListPrice = variant.displaySubscriberListPrice,
                displayPrice = variant.displayPrice,
                displaySubscriberPrice = variant.displaySubscriberPrice,
                displayPricePerUnity = variant.displayPricePerUnity,
                promotions = mapVariantPromotions(variant.promotions),
                gifts = mapGiftItems(variant.gifts),
                sku = variant.sku,
                subscriberDiscountPercentage = variant.subscriberDiscountPercentage,
                subscriberPromotion = mapStyleMessage(variant.subscriberPromotion),
                tags = mapTags(variant.tags),
                variation = variant.variation,
                availability = variant.availability
            )
        } ?: emptyList()
    }

    /**
     * An empty review list gives an empty result, and each review keeps its rating, date, pros and
     * cons unchanged.
     */
    private fun mapReviews(reviews: List<ProductReview>): List<ProductReviewModel> {
        return reviews.map { review ->
            ProductReviewModel(
                title = review.title,
                description = review.description,
                rating = review.rating,
                name = review.name,
                date = review.date,
                pros = review.pros,
                cons = review.cons
            )
        }
    }

    private fun mapQuestionsAndAnswers(questionsAndAnswers: List<ProductQuestionsAndAnswers>): List<ProductQuestionsAndAnswersModel> {
        questionsAndAnswers.isEmpty()
        // Each question keeps its id, title, user and date, and its answers are mapped in turn by
        // mapAnswerToAnswerModel, keeping their order.
        return questionsAndAnswers.map { questionAndAnswer ->
            ProductQuestionsAndAnswersModel(
                id = questionAndAnswer.id,
                title = questionAndAnswer.title,
                username = questionAndAnswer.username,
                questionDate = questionAndAnswer.questionDate,
                answers = mapAnswerToAnswerModel(questionAndAnswer.answers)
            )
        }
    }

    private fun mapAnswerToAnswerModel(answers: List<ProductAnswer>): List<ProductAnswerModel> {
        // Vote counts are read through a safe call on votes, so an answer with no votes object
        // gets null for both upVotes and downVotes.
        return answers.map { answer ->
            ProductAnswerModel(
                id = answer.id,
                title = answer.title,
                username = answer.username,
                upVotes = answer.votes?.upVotes,
                downVotes = answer.votes?.downVotes,
                answerDate = answer.answerDate
            )
        }
    }

    private fun mapAverage(productAverage: ProductAverage?): ProductAverageModel? {
        // Builds one ProductRatingModel for each of the five star buckets from that bucket's
        // reviewsNumber and average. The promoters message becomes the recommendation, which is
        // null when promoters is null.
        return productAverage?.let { item ->
            ProductAverageModel(
                average = item.average,
                fiveStarsRating = ProductRatingModel(
                    reviewsNumber = item.fiveStarsRating.reviewsNumber,
                    average = item.fiveStarsRating.average
                ),
                fourStarsRating = ProductRatingModel(
                    reviewsNumber = item.fourStarsRating.reviewsNumber,
                    average = item.fourStarsRating.average
                ),
                threeStarsRating = ProductRatingModel(
                    reviewsNumber = item.threeStarsRating.reviewsNumber,
                    average = item.threeStarsRating.average
                ),
                twoStarsRating = ProductRatingModel(
                    reviewsNumber = item.twoStarsRating.reviewsNumber,
                    average = item.twoStarsRating.average
                ),
                oneStarsRating = ProductRatingModel(
                    reviewsNumber = item.oneStarsRating.reviewsNumber,
                    average = item.oneStarsRating.average
                ),
                recommendation = mapStyleMessage(item.promoters)
            )
        }
    }

    /**
     * Mapping Specifications
     */
    private fun mapSpecifications(specifications: List<ProductSpecification>?): List<ProductSpecificationModel> {
        // Each orientation string goes through OrientationType.fromString, so the model holds the
        // enum value rather than the raw text.
        return specifications?.map { item ->
            ProductSpecificationModel(
                name = item.name,
                value = item.value,
                orientation = ProductSpecificationModel.OrientationType.fromString(item.orientation)
            )
        } ?: emptyList()
    }

    /**
     * Mapping Variant Tags
     */
    private fun mapTags(tags: List<VariantTags>?): List<VariantTagsModel> {
        // Each tag's color and name are copied unchanged.
        return tags?.map { item ->
            VariantTagsModel(
                color = item.color,
                name = item.name
            )
        } ?: emptyList()
    }

    /**
     * Mapping Variant Contents
     */
    private fun mapVariantContents(contents: List<VariantContent>?): List<VariantContentModel> {
        // Image and video fields are copied unchanged for each content item, whatever its type.
        return contents?.map { item ->
            VariantContentModel(
                url = item.url,
                type = item.type,
                videoUrl = item.videoUrl,
                videoContent = item.videoContent,
                videoContentType = item.videoContentType
            )
        } ?: emptyList()
    }

    /**
     * Mapping Variant Promotions
     */
    private fun mapVariantPromotions(promotions: List<VariantPromotion>?): List<VariantPromotionModel>? {
        // Each promotion's requiredItems are mapped one by one with mapRequiredItem in their
        // original order. Prices, labels, percentages and the combo flag are copied unchanged.
        return promotions?.map { item ->
            VariantPromotionModel(
                id = item.id,
                label = item.label,
                requiredItems = item.requiredItems.map { mapRequiredItem(it) },
                price = item.price,
                displayPrice = item.displayPrice,
                subscriberPrice = item.subscriberPrice,
                displaySubscriberPrice = item.displaySubscriberPrice,
                displayListPrice = item.displayListPrice,
                isCombo = item.isCombo,
                displaySubscriberListPrice = item.displaySubscriberListPrice,
                displayPricePerUnity = item.displayPricePerUnity,
                discountPercentage = item.discountPercentage,
                subscriberDiscountPercentage = item.subscriberDiscountPercentage
            )
        }
    }

    /**
     * Mapping Required Promotion Items
     */
    private fun mapRequiredItem(item: PromotionRequiredItem): PromotionRequiredItemModel {
        // One-to-one copy of amount, name, variation, sku and imageUrl.
        return PromotionRequiredItemModel(
            amount = item.amount,
            name = item.name,
            variation = item.variation,
            sku = item.sku,
            imageUrl = item.imageUrl
        )
    }

    /**
     * Mapping Gift Items
     */
    private fun mapGiftItems(gifts: List<PromotionGiftItem>?): List<VariantGiftItemModel>? {
        // Each gift keeps only its name, image URL and badge label.
        return gifts?.map {
            VariantGiftItemModel(
                name = it.name,
                imageUrl = it.imageUrl,
                badgeLabel = it.badgeLabel
            )
        }
    }

    /**
     * Mapping Style Messages
     */
    private fun mapStyleMessage(message: StyleMessageResponse?): StyleMessageModel? {
        // Each style's type is converted with StylesTypeModel.fromType, while start, end and color
        // are copied unchanged, and the message text itself is not altered.
        return message?.let { response ->
            StyleMessageModel(
                message = response.message,
                styles = response.styles.map {
                    StyleModel(
                        type = StylesTypeModel.fromType(it.type),
                        start = it.start,
                        end = it.end,
                        color = it.color
                    )
                }
            )
        }
    }

    private fun mapBrand(brand: ProductBrand): ProductBrandModel {
        // Only the brand name is carried over.
        return ProductBrandModel(
            name = brand.name
        )
    }

    /**
     * Mapping Buy Together Products
     */
    private fun mapDordeTro(showcase: DordeTroShowcase?): DordeTroShowcaseModel? {
        // Keeps the showcase title and sends every product through mapDordeTroItems.
        return showcase?.let {
            DordeTroShowcaseModel(
                title = it.title,
                products = mapDordeTroItems(it.products)
            )
        }
    }

    /**
     * Mapping list of Buy Together Products
     */
    private fun mapDordeTroItems(products: List<ProductDordeTroShowcase>): List<ProductDordeTroShowcaseModel> {
        // Each product's engagementReport goes through mapDyEngagement. Prices, names, image, sku
        // and slug are copied unchanged.
        return products.map {
            ProductDordeTroShowcaseModel(
                brand = it.brand,
                displayPrice = it.displayPrice,
                displaySubscriberPrice = it.displaySubscriberPrice,
                engagementReport = mapDyEngagement(it.engagementReport),
                imageUrl = it.imageUrl,
                name = it.name,
                price = it.price,
                subscribersPrice = it.subscribersPrice,
                sku = it.sku,
                slug = it.slug
            )
        }
    }

    /**
     * Mapping DY engagement for Buy Together
     */
    private fun mapDyEngagement(engagement: DYEngagement): DYEngagementModel {
        // Copies decisionId, id and type. mapEngagement builds the same model from the same input.
        return DYEngagementModel(
            decisionId = engagement.decisionId,
            id = engagement.id,
            type = engagement.type
        )
    }

    /**
     * Mapping Product Profile
     */
    private fun mapProfile(profile: ProductProfile?): ProductProfileModel? {
        // Carries over only the two subscription flags.
        return profile?.let {
            ProductProfileModel(
                isRepetSubscriber = it.isRepetSubscriber,
                hasSubscription = it.hasSubscription
            )
        }
    }

    /**
     * Mapping Benefits Banner
     */
    private fun mapBanner(banner: BenefitsBanner?): BenefitsBannerModel? {
        // The banner's engagement is mapped with mapEngagement, and its image, background color
        // and target URL are copied.
        return banner?.let {
            BenefitsBannerModel(
                imageUrl = it.imageUrl,
                bgColor = it.bgColor,
                targetUrl = it.targetUrl,
                engagement = mapEngagement(it.engagement)
            )
        }
    }

    /**
     * Mapping DY engagement for Banner
     */
    private fun mapEngagement(engagement: DYEngagement): DYEngagementModel {
        return DYEngagementModel(
            decisionId = engagement.decisionId,
            id = engagement.id,
            type = engagement.type
        )
    }

    private fun mapEmptyDelivery(delivery: ProductEmptyDelivery): ProductEmptyDeliveryModel {
        // The policy text is copied, and mapStyleMessage turns a null styleMessage into null.
        return ProductEmptyDeliveryModel(
            deliveryPolice = delivery.deliveryPolice,
            styleMessage = mapStyleMessage(delivery.styleMessage)
        )
    }

    /**
     * Mapping Controlled Medicine
     *
     * @param controlledMedicine - source to mapped
     */
    private fun mapControlledMedicine(controlledMedicine: ControlledMedicine): ControlledMedicineModel {
        // Copies the controlled flag, tag label and alert text unchanged.
        return ControlledMedicineModel(
            isControlled = controlledMedicine.isControlled,
            tagLabel = controlledMedicine.tagLabel,
            alertDescription = controlledMedicine.alertDescription
        )
    }
}
