/*
 * Pairs each ecommerce event constant with its snake_case event name, such as AddToCart with
 * "add_to_cart".
 */
package br.com.qualanix.qualanix.flutter.analytics.ecommerce

enum class FlutterEcommerceEvent(val event: String) {

    ViewItem(event = "view_item"),
    AddToWishlist(event = "add_to_wishlist"),
    AddToCart(event = "add_to_cart"),

    SubscriptionStart(event = "subscription_start"),

    RemoveFromCart(event = "remove_from_cart");
}
