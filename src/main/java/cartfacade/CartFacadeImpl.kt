package cartfacade

import analytics.events.EventTracker
import analytics.events.TrackingEvent
import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerModels.AppsFlyerPurchase
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType

/**
 * Sends the purchase to the AppsFlyer event tracker: its revenue, order id and, per line item, the
 * SKU, quantity and price (in reais). A test order goes as its own event name.
 */
class CartFacadeImpl(private val appsFlyerTracker: EventTracker) : CartFacade {

    override fun trackOrder(purchase: AppsFlyerPurchase) {
        appsFlyerTracker.track(PurchaseEvent(AFInAppEventType.PURCHASE, purchase))
    }

    override fun trackTestOrder(purchase: AppsFlyerPurchase) {
        appsFlyerTracker.track(PurchaseEvent(TEST_PURCHASE_EVENT, purchase))
    }

    private class PurchaseEvent(name: String, private val purchase: AppsFlyerPurchase) : TrackingEvent(eventName = name) {
        override val attributes: Map<String, Any>
            get() = mapOf(
                AFInAppEventParameterName.REVENUE to purchase.revenue,
                AFInAppEventParameterName.ORDER_ID to purchase.transactionId,
                AFInAppEventParameterName.CONTENT_ID to purchase.skus,
                AFInAppEventParameterName.QUANTITY to purchase.quantities,
                AFInAppEventParameterName.PRICE to purchase.prices,
                AFInAppEventParameterName.CURRENCY to "BRL",
            )
    }

    private companion object {
        const val TEST_PURCHASE_EVENT = "af_purchase_test"
    }
}
