/*
 * Turns cart item events into one map per event, keeping input order. Each map holds a fixed name
 * and a nested properties map with a fixed type, the price, the sku as productId, and the
 * quantity.
 */
package app.weldevex.data

import br.com.qualanix.qualanix.analytics.Event

internal class AddToCartRequestMapper {
    fun mapToRequests(events: List<Event.CartItemEvent>) : List<HashMap<String, Any>> {
        // An empty event list produces an empty request list.
        return mutableListOf<HashMap<String, Any>>().apply {
            events.forEach { event ->
                add(hashMapOf(
                    nameKey to addToCartName,
                    propertiesKey to hashMapOf(
                        dyTypeKey to addToCartDyType,
                        valueKey to event.price,
                        productIdKey to event.sku,
                        quantityKey to event.quantity
                    )
                ))
            }
        }
    }

    /**
     * The map values are typed Any, so price, sku and quantity keep their own types in the
     * properties map.
     */
    private companion object {
        private const val addToCartName = "DordeTro | addToCart"
        private const val nameKey = "name"
        private const val propertiesKey = "properties"
        private const val dyTypeKey = "dyType"
        private const val valueKey = "value"
        private const val productIdKey = "productId"
        private const val addToCartDyType = "add-to-cart-v1"
        private const val quantityKey = "quantity"
    }
}
