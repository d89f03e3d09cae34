/*
 * Pairs each e-commerce analytics event with its string event name.
 */
package br.com.qualanix.qualanix.flutter.analytics.ecommerce

internal enum class MParticleFlutterEvents(val event: String) {
    ViewItem("view_item"),
    AddToWishlist("add_to_wishlist"),
    AddToCart("add_to_cart"),
    SubscriptionStart("subscription_start")
}
