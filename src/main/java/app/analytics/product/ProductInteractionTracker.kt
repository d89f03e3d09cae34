/*
 * Declares the product-page analytics calls an implementation must provide, each taking the data
 * to report for one interaction: shares, views, wishlist and favorite changes, coupons, price
 * simulation, installments, variations, reviews, offers, discounts and variant selection. Nothing
 * here holds state or fixes an order of calls, and every method returns Unit, so reporting gives
 * no result back to the caller.
 */
package app.analytics.product

import app.product.models.ProductVariantModel
import benefits.banner.BenefitsBannerViewObject.BenefitsBannerEngagement
import dordetro.model.DordeTroViewObject
import dordetro.model.DordeTroViewObject.DordeTroEngagementReport
import dordetro.model.DordeTroViewObject.DordeTroProduct

interface ProductInteractionTracker {
    fun trackShare(productId: String, socialNetworkName: String, productModel: ProductVariantModel)
    fun trackProductView(
        productObject: DordeTroViewObject
    )
    fun trackWishlistAdd(label: String, productName: String)
    fun trackCouponApplied(label: String, couponCode: String)
    fun trackPageLoaded()
    /**
     * The price here and the prices below are plain Doubles, so no currency or rounding is
     * attached.
     */
    fun trackPriceSimulated(productSku: String, postalCode: String, price: Double)
    fun trackInstallmentSelected(navigationUuid: String, ctaTitle: String, ctaPrice: Double)
    fun trackVariations(variations: List<DordeTroProduct>)
    fun trackReviews(reviews: List<DordeTroEngagementReport>)
    fun trackOfferClick(offerDataModel: BenefitsBannerEngagement)
    fun trackFavorite(productName: String, productModel: ProductVariantModel)
    fun trackUnfavorite(productName: String, productModel: ProductVariantModel)
    fun trackDiscount(productName: String, productModelSku: String, discountPrice: Double)
    fun trackVariantSelected(productSelected: DordeTroProduct, topicInfo: String, position: Int)
}
