/*
 * Reports product clicks to AppsFlyer as a LIST_VIEW event that carries the SKUs of the whole
 * product list.
 */
package app.analytics.appsflyer

import analytics.events.ProductData
import analytics.events.ProductTracker
import android.app.Application
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

class ProductListViewTracker(
        private val appsFlyerLib: AppsFlyerLib,
        private val application: Application
) : ProductTracker {

    override fun trackProductList(products: ProductData.ProductList) {

    }

    override fun trackProductClick(products: ProductData.ProductList) {
        val parameters = hashMapOf<String, Any?>(
                AFInAppEventParameterName.CONTENT_TYPE to "product",
                AFInAppEventParameterName.CONTENT_LIST to products.products.map { it.sku }
        )

        appsFlyerLib.logEvent(application, AFInAppEventType.LIST_VIEW, parameters)
    }
}
