package cartfacade

import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerModels.AppsFlyerPurchase

/**
 * The purchase events of a finished order, as the purchase resume screen's repository sends them:
 * every order through trackOrder, a test order also through trackTestOrder.
 */
interface CartFacade {
    fun trackOrder(purchase: AppsFlyerPurchase)

    fun trackTestOrder(purchase: AppsFlyerPurchase)
}
