/*
 * Turns product page interactions into analytics calls on four sinks: the generic EventTracker,
 * ProductAnalytics, AppsFlyer and CheckoutAnalytics. Each ProductInteractionTracker override
 * either forwards its arguments as they are or builds an Event for analyticsTrackerManager. Many
 * overrides do this through the public track*Event helpers, which map a variant's sku, name,
 * variation and price onto event fields. trackShare and trackFavorite call two sinks: first a
 * generic event, then a ProductAnalytics call.
 */
package br.com.qualanix.qualanix.integrations.product.analytics

import app.analytics.CheckoutAnalytics
import app.analytics.ProductAnalytics
import benefits.banner.BenefitsBannerViewObject.BenefitsBannerEngagement
import br.com.qualanix.qualanix.analytics.EventTracker
import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerEventTracker
import br.com.qualanix.qualanix.utils.AppsFlyerMapper
import br.com.qualanix.product.features.presentation.ProductPageFragment
import dordetro.model.DordeTroViewObject
import dordetro.model.DordeTroViewObject.DordeTroEngagementReport
import dordetro.model.DordeTroViewObject.DordeTroProduct
import app.product.models.ProductVariantModel
import app.analytics.product.ProductInteractionTracker

class ProductAnalyticsTracker(
    private val analyticsTrackerManager: EventTracker,
    private val firebaseAnalyticsManager: ProductAnalytics,
    private val appsFlyerTracker: AppsFlyerEventTracker,
    private val analyticsManager: CheckoutAnalytics
) : ProductInteractionTracker {

    override fun trackCouponApplied(sku: String, name: String) {
        analyticsManager.trackProductDetail(
            sku,
            name
        )
    }

    override fun trackShare(brand: String, category: String, variant: ProductVariantModel) {
        // Sends a promotion event first, with subscriberPrice as oldPrice; a variant priced 89.9
        // with subscriber price 79.9 gives price 89.9 and oldPrice 79.9.
        trackPriceEvent(
            sku = variant.sku,
            name = variant.name,
            variant = variant.variation,
            price = variant.price,
            oldPrice = variant.subscriberPrice,
            brand = brand,
            category = category
        )
        // Then the ProductAnalytics view-item call, which gets brand, category and the whole
        // variant.
        firebaseAnalyticsManager.trackViewItem(brand, category, variant)
    }

    override fun trackPriceSimulated(sku: String, name: String, price: Double) {
        // AppsFlyer item events take a Float price, so the Double is narrowed with toFloat, and
        // 59.99 becomes the nearest Float value.
        appsFlyerTracker.trackExclusiveBrandAddToCart(
            product = AppsFlyerMapper.toItemEvent(
                sku = sku,
                name = name,
                price = price.toFloat()
            )
        )
    }

    override fun trackInstallmentSelected(sku: String, name: String, price: Double) {
        // Uses the same AppsFlyerMapper conversion as trackPriceSimulated and sends the result as
        // the exclusive-brand view event.
        appsFlyerTracker.trackExclusiveBrandView(
            product = AppsFlyerMapper.toItemEvent(
                sku = sku,
                name = name,
                price = price.toFloat()
            )
        )
    }

    override fun trackProductView(product: DordeTroViewObject) {
        firebaseAnalyticsManager.trackViewItemList(
            product
        )
    }

    override fun trackVariations(products: List<DordeTroProduct>) {
        // Sends one CartItemEvent per product in list order, with priceRaw as the price; an empty
        // list sends nothing, and the list that map returns is discarded.
        products.map {
            analyticsTrackerManager.track(
                event = Event.CartItemEvent(
                    sku = it.sku,
                    price = it.priceRaw
                )
            )
        }
    }

    override fun trackWishlistAdd(slug: String, sku: String) {
        firebaseAnalyticsManager.trackProductView(
            ProductPageFragment::class.simpleName,
            slug,
            sku
        )
    }

    override fun trackPageLoaded() {
        firebaseAnalyticsManager.trackAddToSubscription()
    }

    override fun trackReviews(reports: List<DordeTroEngagementReport>) {
        // Sends one IdentifiedEvent per report: slotId becomes the event id, type becomes the
        // event type, and extraId keeps trackEvent's default of null.
        reports.map {
            trackEvent(
                decisionId = it.slotId,
                engagementType = it.type
            )
        }
    }

    override fun trackVariantSelected(
        product: DordeTroProduct,
        showcaseTitle: String,
        position: Int
    ) {
        firebaseAnalyticsManager.trackSelectItem(
            product,
            showcaseTitle,
            position
        )
    }

    override fun trackFavorite(brand: String, variant: ProductVariantModel) {
        // Favoriting sends an add-to-cart event with an empty category and then makes the
        // ProductAnalytics wishlist call.
        trackBrandEvent(
            brand = brand,
            category = "",
            sku = variant.sku,
            name = variant.name,
            variant = variant.variation,
            price = variant.price
        )
        firebaseAnalyticsManager.trackAddToWishlist(
            brand,
            variant
        )
    }

    override fun trackUnfavorite(brand: String, variant: ProductVariantModel) {
        // Unfavoriting sends only the search event built by trackVariantEvent, with an empty
        // category; no ProductAnalytics call follows.
        trackVariantEvent(
            sku = variant.sku,
            name = variant.name,
            variant = variant.variation,
            price = variant.price,
            brand = brand,
            category = ""
        )
    }

    override fun trackDiscount(sku: String, name: String, price: Double) {
        appsFlyerTracker.trackProductView(
            product = AppsFlyerMapper.toItemEvent(
                sku = sku,
                name = name,
                price = price.toFloat()
            )
        )
    }

    override fun trackOfferClick(engagement: BenefitsBannerEngagement) {
        // This is the only caller that passes an id. The engagement's decisionId goes in as id,
        // and its id goes in as decisionId.
        trackEvent(
            id = engagement.decisionId,
            decisionId = engagement.id,
            engagementType = engagement.type,
        )
    }

    /**
     * The defaults let callers leave fields out: id defaults to null and goes to extraId, while
     * decisionId and engagementType default to empty strings and go to id and type.
     */
    private fun trackEvent(id: String? = null, decisionId: String = "", engagementType: String = "") {
        analyticsTrackerManager.track(
            event = Event.IdentifiedEvent(
                extraId = id,
                id = decisionId,
                type = engagementType
            )
        )
    }

    /**
     * Builds a ProductViewEvent. Its parameter order differs from trackBrandEvent and
     * trackPriceEvent, so named arguments keep sku, brand and category from being swapped.
     */
    fun trackProductEvent(
        sku: String,
        name: String,
        brand: String,
        category: String,
        variant: String,
        price: Double
    ) {
        analyticsTrackerManager.track(
            event = Event.ProductViewEvent(
                productSku = sku,
                productName = name,
                productBrand = brand,
                productCategory = category,
                productVariant = variant,
                price = price
            )
        )
    }

    fun trackBrandEvent(
        brand: String,
        category: String,
        sku: String,
        name: String,
        variant: String,
        price: Double
    ) {
        analyticsTrackerManager.track(
            event = Event.ProductAddToCartEvent(
                productSku = sku,
                productName = name,
                productBrand = brand,
                productCategory = category,
                productVariant = variant,
                price = price
            )
        )
    }

    /**
     * Of the four helpers, only this one carries oldPrice, which is sent next to price in a
     * ProductPromotionEvent.
     */
    fun trackPriceEvent(
        brand: String,
        category: String,
        sku: String,
        name: String,
        variant: String,
        price: Double,
        oldPrice: Double
    ) {
        analyticsTrackerManager.track(
            event = Event.ProductPromotionEvent(
                productSku = sku,
                productName = name,
                productBrand = brand,
                productCategory = category,
                productVariant = variant,
                price = price,
                oldPrice = oldPrice
            )
        )
    }

    fun trackVariantEvent(
        sku: String,
        name: String,
        brand: String,
        category: String,
        variant: String,
        price: Double
    ) {
        analyticsTrackerManager.track(
            event = Event.ProductSearchEvent(
                productSku = sku,
                productName = name,
                productBrand = brand,
                productCategory = category,
                productPrice = price.toString(),
                price = 1.0,
                source = ProductAnalyticsConstants.pageName
            )
        )
    }
}
