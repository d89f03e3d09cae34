/*
 * Turns Flutter add-to-cart and remove-from-cart calls into WeldeVexTracker events, one for each
 * map in data["items"]. handle chooses a path by comparing the "event" argument with the
 * FlutterEcommerceEvent event names, and any other event is ignored. Both paths read the same item
 * fields with the same fallbacks; only the removal path also reads a quantity.
 */
package app.analytics.flutter

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.dy.WeldeVexTracker
import br.com.qualanix.qualanix.flutter.analytics.ecommerce.FlutterAnalyticsDestinations
import br.com.qualanix.qualanix.flutter.analytics.ecommerce.FlutterEcommerceEvent
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import io.flutter.plugin.common.MethodCall

class WeldeVexEventHandler(private val tracker: WeldeVexTracker) : FlutterEventHandler {
    override val destination: FlutterAnalyticsDestinations = FlutterAnalyticsDestinations.WeldeVex

    override fun handle(call: MethodCall) {
        val arguments = call.getArgumentsMap()
        // There is no try/catch here. If "data" or "items" is missing or has another type, these
        // casts throw out of handle, even for events that neither branch tracks.
        val data = arguments["data"] as Map<String, Any?>
        val items = data["items"] as List<Map<String, Any?>>
        with(arguments["event"]) {
            when {
                this == FlutterEcommerceEvent.AddToCart.event -> trackAddToCart(items)
                this == FlutterEcommerceEvent.RemoveFromCart.event -> trackRemoveFromCart(items)
            }
        }
    }

    private fun trackAddToCart(items: List<Map<String, Any?>>) {
        items.forEach { item ->
            val productId = item["item_id"] as? String ?: ""
            // A missing or non-String field becomes an empty string, and a missing or non-Double
            // price becomes 0.0. A price sent as an Int, such as 5, also gives 0.0, because as?
            // Double does not convert it.
            val productName = item["item_name"] as? String ?: ""
            val productBrand = item["item_brand"] as? String ?: ""
            val productCategory = item["item_category"] as? String ?: ""
            val productVariant = item["item_variant"] as? String ?: ""
            val productPrice = item["price"] as? Double ?: 0.0
            // Each added item is reported as a ProductViewEvent, which carries no quantity.
            tracker.track(Event.ProductViewEvent(productId, productName, productBrand, productCategory, productVariant, productPrice))
        }
    }

    private fun trackRemoveFromCart(items: List<Map<String, Any?>>) {
        items.forEach { item ->
            val productId = item["item_id"] as? String ?: ""
            val productName = item["item_name"] as? String ?: ""
            val productBrand = item["item_brand"] as? String ?: ""
            val productCategory = item["item_category"] as? String ?: ""
            val productVariant = item["item_variant"] as? String ?: ""
            val productPrice = item["price"] as? Double ?: 0.0
            // Quantity falls back to 1 when it is absent or not an Int.
            val productQuantity = item["quantity"] as? Int ?: 1
            tracker.track(Event.ProductQuantityEvent(productId, productName, productBrand, productCategory, productVariant, productPrice, productQuantity))
        }
    }
}
