/*
 * Reports cart additions to analytics. trackSummaryProducts keeps only the items marked new. For
 * each of them it sends the same product details to four trackers in a fixed order: the core
 * manager, AppsFlyer, the Firebase product analytics and the composite event tracker. The class
 * holds no state of its own, so each call sends events only for the list it is given.
 */
package br.com.qualanix.qualanix.flutter.cart.manager

import app.analytics.ProductAnalytics
import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerEventTracker
import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerModels
import app.cart.AddedCartItem
import app.config.AnalyticsEvents

class CartAnalyticsTracker(
    private val coreAnalyticsManager: AnalyticsEvents,
    private val appsFlyerTracker: AppsFlyerEventTracker,
    private val firebaseAnalyticsManager: ProductAnalytics,
    private val analyticsTrackerManager: CompositeEventTracker
) {

    /**
     * An empty list, or one with no new items, sends nothing. Items already in the cart are
     * skipped so that re-sending a summary does not report them as added again.
     */
    fun trackSummaryProducts(summaryProducts: List<AddedCartItem>) {
        summaryProducts
            .filter { it.isNew }
            .forEach { item ->
                coreAnalyticsManager.trackProductAdded(
                    item.sku,
                    item.name,
                    item.brand.orEmpty(),
                    item.shortName.orEmpty(),
                    item.price,
                    item.quantityAdded
                )

                // The AppsFlyer model takes only sku, name and price, with the price converted to
                // Float. The quantity is passed separately in the next call.
                val appsFlyerProduct = AppsFlyerModels.AppsFlyerProduct(
                    sku = item.sku,
                    name = item.name,
                    price = item.price.toFloat(),
                )

                appsFlyerTracker.trackAddToCart(
                    appsFlyerProduct,
                    item.quantityAdded
                )

                // The whole item is passed, so this tracker reads whatever fields it needs
                // directly.
                firebaseAnalyticsManager.trackAddToCart(item)

                analyticsTrackerManager.track(
                    Event.ProductViewEvent(
                        productSku = item.sku,
                        productName = item.name,
                        productBrand = item.brand.orEmpty(),
                        productCategory = "",
                        productVariant = item.shortName.orEmpty(),
                        price = item.price
                    )
                )
            }
    }

}
