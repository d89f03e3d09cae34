/*
 * Wraps AppsFlyerLib to log product events under the library's standard parameter names. Each
 * public tracking method builds a parameter map and sends it through logEvent with the stored
 * context. Standard product events carry a fixed content type and BRL currency. The
 * exclusive-brand events use custom event names and a smaller map holding only price, name and
 * SKU. updateUninstallToken separately registers the push token and Android ID with the same
 * library instance.
 */
package br.com.qualanix.qualanix.core.analytics.appsFlyer

import android.content.Context
import br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerModels.AppsFlyerProduct
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

class AppsFlyerEventTracker(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib
) {
    private companion object {
        private const val PRODUCT_CONTENT_TYPE = "product"
        private const val CURRENCY_CODE = "BRL"

        // Exclusive Brands
        private const val EVENT_CONTENT_VIEW_EXCLUSIVE_BRANDS = "content_view_exclusive_brands"
        private const val EVENT_ADD_TO_CART_EXCLUSIVE_BRANDS = "add_to_cart_exclusive_brands"
    }

    /**
     * quantity defaults to 1, so a call without it reports one unit; the price is passed as the
     * product's Float.
     */
    fun trackAddToCart(product: AppsFlyerProduct, quantity: Int = 1) {
        val values = mapOf(
            AFInAppEventParameterName.CONTENT_ID to product.sku,
            AFInAppEventParameterName.DESCRIPTION to product.name,
            AFInAppEventParameterName.PRICE to product.price,
            AFInAppEventParameterName.QUANTITY to quantity,
            AFInAppEventParameterName.CONTENT_TYPE to PRODUCT_CONTENT_TYPE,
            AFInAppEventParameterName.CURRENCY to CURRENCY_CODE,
        )

        logEvent(event = AFInAppEventType.ADD_TO_CART, values = values)
    }

    /**
     * Public, so callers can send any event name with their own map; the Any type rules out null
     * values.
     */
    fun logEvent(event: String, values: Map<String, Any>) {
        appsFlyerLib.logEvent(context, event, values)
    }

    /**
     * The product name goes under CONTENT here, whereas the standard events put it under
     * DESCRIPTION.
     */
    fun trackExclusiveBrandAddToCart(product: AppsFlyerProduct) {
        val values = mapOf(
            AFInAppEventParameterName.PRICE to product.price,
            AFInAppEventParameterName.CONTENT to product.name,
            AFInAppEventParameterName.CONTENT_ID to product.sku,
        )

        logEvent(event = EVENT_ADD_TO_CART_EXCLUSIVE_BRANDS, values = values)
    }

    fun trackExclusiveBrandView(product: AppsFlyerProduct) {
        val values = mapOf(
            AFInAppEventParameterName.PRICE to product.price,
            AFInAppEventParameterName.CONTENT to product.name,
            AFInAppEventParameterName.CONTENT_ID to product.sku,
        )

        logEvent(event = EVENT_CONTENT_VIEW_EXCLUSIVE_BRANDS, values = values)
    }

    /**
     * Same map as trackAddToCart, without QUANTITY.
     */
    fun trackProductView(product: AppsFlyerProduct) {
        val values = mapOf(
            AFInAppEventParameterName.CONTENT_ID to product.sku,
            AFInAppEventParameterName.DESCRIPTION to product.name,
            AFInAppEventParameterName.PRICE to product.price,
            AFInAppEventParameterName.CONTENT_TYPE to PRODUCT_CONTENT_TYPE,
            AFInAppEventParameterName.CURRENCY to CURRENCY_CODE,
        )

        logEvent(event = AFInAppEventType.CONTENT_VIEW, values = values)
    }

    fun updateUninstallToken(fcmToken: String, androidId: String?) {
        appsFlyerLib.apply {
            updateServerUninstallToken(context, fcmToken)
            setAndroidIdData(androidId)
        }
    }
}
