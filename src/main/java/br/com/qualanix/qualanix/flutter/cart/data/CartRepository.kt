/*
 * Declares the suspending cart calls that add products or apply a coupon, each returning the
 * server's CartFlutterResponse.
 */
package br.com.qualanix.qualanix.flutter.cart.data

import br.com.qualanix.qualanix.flutter.cart.manager.CartRequestItem

interface CartRepository {
    /**
     * The subscription and discount-club arguments are optional and default to null.
     */
    suspend fun addItems(
        items: List<CartRequestItem>,
        subscriptionPeriodAmount: Int? = null,
        subscriptionType: String? = null,
        subscribeDiscountClubChecked: Boolean? = null,
        discountClubOrigin: String? = null,
    ): CartFlutterResponse

    suspend fun addCoupon(coupon: String): CartFlutterResponse
}
