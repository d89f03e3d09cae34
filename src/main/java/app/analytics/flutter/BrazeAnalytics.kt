/*
 * Turns Flutter ecommerce events into Braze tracker events. handle reads the event name and data
 * map, pulls out the items list and an overall value, and dispatches to one track method per known
 * event. Each track method sends one Braze event per item. Fields that are missing or have the
 * wrong type become empty strings, zero or one. Nothing here catches exceptions, so a missing or
 * mistyped data or items entry throws out of handle.
 */
package app.analytics.flutter

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.braze.BrazeEventTracker
import br.com.qualanix.qualanix.flutter.analytics.ecommerce.FlutterAnalyticsDestinations
import br.com.qualanix.qualanix.flutter.analytics.ecommerce.FlutterEcommerceEvent
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import io.flutter.plugin.common.MethodCall

internal class BrazeAnalytics(
    private val brazeTracker: BrazeEventTracker
) : FlutterEventHandler
{
    override val destination: FlutterAnalyticsDestinations
        get() = FlutterAnalyticsDestinations.Braze

    @Suppress("UNCHECKED_CAST")
    override fun handle(call: MethodCall)
    {
        val arguments = call.getArgumentsMap()

        val data = arguments["data"] as Map<String, Any?>

        val items = data["items"] as List<Map<String, Any?>>
        // A value that is absent or not a Double, such as an Int, becomes 0.0.
        val value = data["value"] as? Double ?: 0.0

        // Event names that match no branch are ignored without tracking anything.
        when(arguments["event"])
        {
            FlutterEcommerceEvent.ViewItem.event -> trackViewItem(items, value)
            FlutterEcommerceEvent.AddToWishlist.event -> trackAddToWishlist(items)
            FlutterEcommerceEvent.AddToCart.event -> trackAddToCart(items)
            FlutterEcommerceEvent.SubscriptionStart.event -> trackSubscriptionStart(items)
            FlutterEcommerceEvent.RemoveFromCart.event -> trackRemoveFromCart(items)
        }
    }

    // Every event built here carries the same overall value next to the item's own price.
    private fun trackViewItem(items: List<Map<String, Any?>>, value: Double)
    {
        items.forEach { item ->
            val sku = item["item_id"] as? String ?: ""
            val name = item["item_name"] as? String ?: ""
            val brand = item["item_brand"] as? String ?: ""
            val categoryName = item["item_category"] as? String ?: ""
            val variant = item["item_variant"] as? String ?: ""
            // Price is taken only as a Double; an integer price falls back to 0.0.
            val price = item["price"] as? Double ?: 0.0

            brazeTracker.track(Event.ProductPromotionEvent(sku, name, brand, categoryName, variant, price, value))
        }
    }

    private fun trackAddToWishlist(items: List<Map<String, Any?>>)
    {
        items.forEach { item ->
            val sku = item["item_id"] as? String ?: ""
            val name = item["item_name"] as? String ?: ""
            val brand = item["item_brand"] as? String ?: ""
            val categoryName = item["item_category"] as? String ?: ""
            val variant = item["item_variant"] as? String ?: ""
            val price = item["price"] as? Double ?: 0.0

            brazeTracker.track(Event.ProductAddToCartEvent(sku, name, brand, categoryName, variant, price))
        }
    }

    private fun trackAddToCart(items: List<Map<String, Any?>>)
    {
        items.forEach { item ->
            val sku = item["item_id"] as? String ?: ""
            val name = item["item_name"] as? String ?: ""
            val brand = item["item_brand"] as? String ?: ""
            val categoryName = item["item_category"] as? String ?: ""
            val variant = item["item_variant"] as? String ?: ""
            val price = item["price"] as? Double ?: 0.0

            brazeTracker.track(Event.ProductViewEvent(sku, name, brand, categoryName, variant, price))
        }
    }

    private fun trackSubscriptionStart(items: List<Map<String, Any?>>)
    {
        items.forEach { item ->
            val id = item["item_id"] as? String ?: ""
            val name = item["item_name"] as? String ?: ""
            val brand = item["item_brand"] as? String ?: ""
            val categoryName = item["item_category"] as? String ?: ""
            // This event reads price as a String, so a numeric price becomes an empty string.
            val price = item["price"] as? String ?: ""

            // The quantity 1.0 and the label product_page are the same for every item.
            brazeTracker.track(Event.ProductSearchEvent(id, name, categoryName, brand, price, 1.0,
                "product_page"
            ))
        }
    }

    private fun trackRemoveFromCart(items: List<Map<String, Any?>>)
    {
        items.forEach { item ->
            val sku = item["item_id"] as? String ?: ""
            val name = item["item_name"] as? String ?: ""
            val brand = item["item_brand"] as? String ?: ""
            val categoryName = item["item_category"] as? String ?: ""
            val price = item["price"] as? Double ?: 0.0
            // Quantity falls back to 1 when it is absent or not an Int; a Long or Double also
            // gives 1.
            val quantity = item["quantity"] as? Int ?: 1
            val variant = item["item_variant"] as? String ?: ""

            brazeTracker.track(Event.ProductQuantityEvent(sku, name, brand, categoryName, variant, price,
                quantity
            ))
        }
    }
}
