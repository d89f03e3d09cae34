/*
 * Turns a ProductModel into the ordered list of view objects that make up a product detail screen.
 * toProductDetails picks the selected variant, builds every section from the product and that
 * variant, then returns one of three lists depending on commonEmpty and the variant's discontinued
 * and stock flags. Each private helper converts one part of the model. toPriceBlock is shared by
 * the price section and the subscription card, so both show the same prices. getVariantList
 * supplies image contents to the summary, the bundle and the variant list. The selected variant is
 * marked before toVariants runs, so the variant list always shows one variant as selected.
 */
package app.product.mapper

import viewobject.ProductViewObject
import app.product.controlled.ControlledMedicineViewObject
import app.product.cta.FloatingCallToActionViewObject
import app.product.models.BenefitsBannerModel
import app.product.models.ControlledMedicineModel
import app.product.models.DYEngagementModel
import app.product.models.ProductModel
import app.product.models.ProductQuestionsAndAnswersModel
import app.product.models.ProductVariantModel
import app.product.models.VariantContentModel
import app.product.models.VariantGiftItemModel
import app.product.models.VariantPromotionModel
import app.product.price.ProductPriceBlock
import app.product.price.ProductPriceConfig
import app.product.price.ProductPriceInput
import app.product.promotions.GiftCardViewObject
import app.product.promotions.GiftsViewObject
import app.product.promotions.ProductPromotionsViewObject
import app.product.promotions.PromotionsViewObject
import app.product.questions.AnswerVO
import app.product.questions.ProductQuestionDto
import app.product.questions.ProductQuestionsState
import app.product.questions.QuestionVO
import app.product.subscribe.SubscribeCardVo
import app.product.summary.PromotionViewObject
import app.product.viewobject.ProductImageInfo
import app.product.viewobject.ProductRating
import app.product.viewobject.VariantTagsViewObject
import app.product.variations.VariantSelectionViewObject
import app.product.resources.StringResources
import benefits.banner.BenefitsBannerViewObject
import br.com.qualanix.product.features.presentation.components.promotions.ui.GiftCardType
import br.com.qualanix.product.features.presentation.components.variations.ui.ProductVariantAvailability
import dordetro.model.DordeTroViewObject
import product.cards.InformationCardViewObject
import product.cards.SpecificationCardViewObject
import product.cards.SpecificationProperty
import productvariants.ProductVariantsViewObject

class ProductMapper {

    /**
     * True when at least one argument is neither null nor blank; with no arguments it returns
     * false.
     */
    private fun hasAnyText(vararg values: String?) = values.any { !it.isNullOrBlank() }

    /**
     * Drops contents with an empty url, so the bundle's image is empty only when no content has a
     * url.
     */
    private fun filterNamedVariants(list: List<VariantContentModel>): List<VariantContentModel> {
        return list.filter { it.url.isNotEmpty() }
    }

    /**
     * Variants must be non-empty, because last() throws on an empty list. Entries are null where a
     * section has no data. commonEmpty picks the list and is also passed to toVariants. Example: a
     * discontinued variant with commonEmpty null gives four entries starting with
     * VariantSelectionViewObject.None. An out-of-stock variant, or any non-discontinued variant
     * with commonEmpty false, gives nine entries. commonEmpty true gives the full thirteen entries
     * even for a discontinued or out-of-stock variant.
     */
    fun toProductDetails(product: ProductModel, commonEmpty: Boolean? = null): List<ProductViewObject?> {
        // Sem variante selecionada, a última passa a ser a selecionada
        val commonVariant = product.variants.firstOrNull { it.isSelected }
            ?: product.variants.last().apply { isSelected = true }

        // Every section is built before the list is chosen, including sections the chosen list
        // leaves out. The fallback above sets isSelected on the model itself, so toVariants also
        // sees the last variant as selected.
        val vPromo = toPromoFlags(product)
        val vImg = toProductSummary(product, commonVariant)
        val vPri = commonVariant.toPriceBlock()
        val vBt1 = toBundle(product, commonVariant)
        val vVar = toVariants(product, commonEmpty)
        val vShip = toShippingInfo(commonVariant.promotions)
        val vGift = toGiftCards(commonVariant.gifts)
        val vAvail = toAvailability(commonVariant, product.profile?.hasSubscription ?: false)
        val vPrdInfo = toProductInfo(product)
        val vSpecification = toAttributes(product)
        val vSpecs = toSpecifications(product.questionsAndAnswers)
        val vRev = toPromotion(product)
        val vadd = toPriceModel(product.benefitsBannerModel)
        // Only the out-of-stock list uses vControlled; the full list and the discontinued list
        // leave it out.
        val vControlled = toRatingModel(product.controlledMedicine)

        // commonEmpty == true sempre devolve a lista completa
        return when {
            (commonEmpty != true && (commonVariant.discontinued == true)) ->
                listOf(VariantSelectionViewObject.None, vImg, vVar, vadd)

            (commonEmpty != true && (!commonVariant.inStock || commonEmpty == false)) ->
                listOf(toVariantSelection(commonVariant, product.controlledMedicine.isControlled), vImg, vVar, vPrdInfo, vSpecification, vSpecs, vRev, vadd, vControlled)

            else -> listOf(vPromo, vImg, vPri, vBt1, vVar, vShip, vGift, vAvail, vPrdInfo, vSpecification, vSpecs, vRev, vadd)
        }
    }

    /**
     * A null banner gives null, so the list holds a null entry instead of a banner.
     */
    private fun toPriceModel(adds: BenefitsBannerModel?): BenefitsBannerViewObject? {
        return adds?.let {
            BenefitsBannerViewObject(
                it.imageUrl,
                it.bgColor,
                it.targetUrl,
                it.engagement.toViewObject()
            )
        }
    }

    /**
     * Copies the three fields unchanged.
     */
    private fun toRatingModel(model: ControlledMedicineModel): ControlledMedicineViewObject {
        return ControlledMedicineViewObject(model.isControlled,model.tagLabel,model.alertDescription)
    }

    /**
     * Returns null when description, information and hints are all null or blank. Otherwise each
     * null field becomes an empty string.
     */
    private fun toProductInfo(product: ProductModel): InformationCardViewObject? {
        if (!hasAnyText(product.description, product.information, product.hints)) return null

        return InformationCardViewObject(
            StringResources.title,
            StringResources.descriptionTitle,
            StringResources.informationTitle,
            StringResources.hintsTitle,
            product.information.orEmpty(),
            product.description.orEmpty(),
            product.hints.orEmpty()
        )
    }

    /**
     * The second flag is always false; isControlled comes from the product's controlled-medicine
     * model.
     */
    private fun toVariantSelection(vr: ProductVariantModel, isControlled: Boolean): VariantSelectionViewObject {
        return VariantSelectionViewObject.Item(vr.sku,false,isControlled)
    }

    private fun getVariantList(vr: ProductVariantModel): List<VariantContentModel> {
        return vr.contents
    }

    /**
     * A null gift list gives null, and an empty list gives a GiftsViewObject with no cards.
     * Missing image or name become empty strings, and every card is typed GIFT.
     */
    private fun toGiftCards(gifts: List<VariantGiftItemModel>?): GiftsViewObject? {
        return gifts?.map { GiftCardViewObject(it.imageUrl.orEmpty(), it.name.orEmpty(), it.badgeLabel, GiftCardType.GIFT)
        }?.let {
            GiftsViewObject(gifts = it)
        }
    }

    /**
     * Missing up or down vote counts become 0. Loaded carries a preview together with the full
     * list. Example: five questions give a preview of 3 and a full list of 5, while two questions
     * give 2 in both.
     */
    private fun toSpecifications(specifications : List<ProductQuestionsAndAnswersModel>): ProductQuestionsState {
        if(specifications.isEmpty())
            return ProductQuestionsState.Empty
        else {
            val all = specifications.map {
                ProductQuestionDto(
                    QuestionVO(it.id, it.title, it.username),
                    it.answers.map { answer ->
                        AnswerVO(answer.id, answer.title, answer.username, answer.upVotes ?: 0, answer.downVotes ?: 0)
                    }
                )
            }
            // The preview size is the smaller of the list size and 3.
            val loaded = all.subList(0, if (all.size < 3) all.size else 3)
            return ProductQuestionsState.Loaded(loaded,all)
        }
    }

    /**
     * Returns None when there is no review or no average. Otherwise only the first review is
     * shown, with the star breakdown keyed 1 to 5 as (reviewsNumber, average) pairs.
     */
    private fun toPromotion(product: ProductModel): PromotionViewObject {
        val review = product.reviews.firstOrNull() ?: return PromotionViewObject.None
        val review2 = product.average ?: return PromotionViewObject.None
        return PromotionViewObject.Item(
            pillText = review2.recommendation,
            rating = review2.average.toFloat(),
            ratingCount = product.reviewsCount,
            ratings = mapOf(
                1 to Pair(review2.oneStarsRating.reviewsNumber, review2.oneStarsRating.average),
                2 to Pair(review2.twoStarsRating.reviewsNumber, review2.twoStarsRating.average),
                3 to Pair(review2.threeStarsRating.reviewsNumber, review2.threeStarsRating.average),
                4 to Pair(review2.fourStarsRating.reviewsNumber, review2.fourStarsRating.average),
                5 to Pair(review2.fiveStarsRating.reviewsNumber, review2.fiveStarsRating.average)
            ),
            review = review
        )
    }

    /**
     * Each list becomes a map from a name/value property to its orientation, and a null list stays
     * null. With associate, a repeated name/value pair keeps the orientation of its last
     * occurrence.
     */
    private fun toAttributes(product: ProductModel): SpecificationCardViewObject {
        return SpecificationCardViewObject(
            StringResources.specificationsTitle,
            product.specifications?.associate {
                SpecificationProperty(it.name, it.value) to it.orientation
            },
            product.specificationsSummary?.associate {
                SpecificationProperty(it.name, it.value) to it.orientation
            }
        )
    }

    /**
     * Builds the same price block as the main price section.
     */
    private fun toAvailability(vr: ProductVariantModel, hasSubscription: Boolean): SubscribeCardVo {
        val assinante = hasSubscription
        return SubscribeCardVo(assinante, vr.toPriceBlock(), vr.subscriberPromotion, vr.clubDiscountPercentage)
    }

    /**
     * A null decisionId becomes an empty string.
     */
    private fun DYEngagementModel.toViewObject(): BenefitsBannerViewObject.BenefitsBannerEngagement {
        return BenefitsBannerViewObject.BenefitsBannerEngagement(this.decisionId.orEmpty(), this.id, this.type)
    }

    /**
     * The flag is false when the product has no profile.
     */
    private fun toPromoFlags(product: ProductModel): FloatingCallToActionViewObject {
        return FloatingCallToActionViewObject(product.profile?.hasSubscription ?: false)
    }

    private fun toProductSummary(
        product: ProductModel,
        variant: ProductVariantModel
    ): ProductImageInfo {
        // Each tag's second argument is always null.
        val tags = variant.tags.map { VariantTagsViewObject(it.color, null, it.name) }
        // The rating falls back to 0 when there is no average, and both counts are passed as
        // strings.
        return ProductImageInfo(
            product.slug,
            variant.sku,
            variant.name,
            variant.isFavorited,
            variant.isFavoritable,
            ProductRating(product.average?.average?.toFloat() ?: 0F, product.reviewsCount.toString()),
            product.commentsCount.toString(),
            getVariantList(variant),
            tags
        )
    }

    /**
     * Builds subscriber prices and store prices the same way. A discount is flagged only when the
     * list price is non-empty and differs from the display price. Example: list "10,00" with price
     * "8,00" gives true, while an equal or empty list price gives false.
     */
    private fun ProductVariantModel.toPriceBlock(): ProductPriceBlock {
        val clubPriceDiscountExists =
            (!displaySubscriberListPrice.isNullOrEmpty()) && (displaySubscriberListPrice != displaySubscriberPrice)
        val clubPrices = ProductPriceInput(
            clubPrice = displaySubscriberPrice,
            clubPriceConfig = ProductPriceConfig(
                listPrice = displaySubscriberListPrice,
                offPercentage = subscriberDiscountPercentage,
                hasDiscount = clubPriceDiscountExists
            )
        )

        val priceDiscountExists =
            (!displayListPrice.isNullOrEmpty()) && (displayListPrice != displayPrice)
        // Unlike the subscriber percentage, a null store percentage becomes an empty string.
        val storePrices = ProductPriceInput(
            clubPrice = displayPrice,
            clubPriceConfig = ProductPriceConfig(
                listPrice = displayListPrice,
                offPercentage = discountPercentage.orEmpty(),
                hasDiscount = priceDiscountExists
            )
        )
        // Store prices go into studioPrice and subscriber prices into clubPrice.
        return ProductPriceBlock(studioPrice = storePrices, clubPrice = clubPrices)
    }

    /**
     * A null list gives null. Each promotion takes its image from its last required item, and
     * last() throws when requiredItems is empty.
     */
    private fun toShippingInfo(promotions: List<VariantPromotionModel>?): ProductPromotionsViewObject? {
        return promotions?.map { promotions ->
            PromotionsViewObject(
                id = promotions.id,
                imageUrl = promotions.requiredItems.last().imageUrl.orEmpty(),
                label = promotions.label,
                isChecked = promotions.isSelected
            )
        }?.let { ProductPromotionsViewObject(promotions = it) }
    }

    // O produto atual entra na primeira posição do "compre junto"
    private fun toBundle(product: ProductModel, variant: ProductVariantModel): DordeTroViewObject? {
        // Without a showcase there is no bundle section.
        val showcase = product.dordeTroShowcaseModel ?: return null
        // Every showcase item gets the current product's brand name and its own engagement report.
        val showcaseProducts = showcase.products.map {
            DordeTroViewObject.DordeTroProduct(
                it.imageUrl, it.sku, product.brand.name, it.name,
                it.displayPrice, it.displaySubscriberPrice, it.price,
                it.subscribersPrice, true, it.slug, false,
                DordeTroViewObject.DordeTroEngagementReport(
                    it.engagementReport.id, it.engagementReport.type
                )
            )
        }.toMutableList()
        // The current product's image is the first content with a non-empty url, or empty when
        // there is none. It is marked as the main product.
        val currentProduct = DordeTroViewObject.DordeTroProduct(
            filterNamedVariants(getVariantList(variant)).firstOrNull()?.url.orEmpty(),
            variant.sku,
            product.brand.name,
            variant.name,
            variant.displayPrice,
            variant.displaySubscriberPrice,
            variant.price,
            variant.subscriberPrice,
            true,
            product.slug,
            isMainProduct = true
        )
        showcaseProducts.add(0, currentProduct)

        return DordeTroViewObject(showcase.title, showcaseProducts)
    }

    /**
     * isPromotion receives commonEmpty, and every variant gets it as hasStockAvailable, or false
     * when it is null. Unlike the bundle, the image url here is taken without skipping empty urls.
     */
    private fun toVariants(product: ProductModel, isPromotion: Boolean?): ProductVariantsViewObject {
        val vts = product.variants.map { variant ->
            ProductVariantsViewObject.ProductVariant(
                url = getVariantList(variant).firstOrNull()?.url.orEmpty(),
                title = variant.name,
                sku = variant.sku,
                size = variant.variation,
                price = variant.displayPricePerUnity,
                isGift = variant.hasPromotions,
                isSelected = variant.isSelected,
                isBeastDeal = variant.bestDeal,
                isDiscontinued = variant.discontinued,
                hasStockAvailable = isPromotion ?: false,
                availability = ProductVariantAvailability.fromKey(variant.availability)
            )
        }
        return ProductVariantsViewObject(vts)
    }
}
