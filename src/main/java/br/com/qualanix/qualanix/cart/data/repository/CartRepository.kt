/*
 * Declares the native cart's network calls as RxJava Singles, each giving one result or one error
 * once subscribed. Cart changes and reads give a CartResponse, while the checkout step, the order
 * summary and the replacement recommendations each come back as their own model.
 */
package br.com.qualanix.qualanix.cart.data.repository

import app.cart.CartItem
import app.cart.CartResponse
import app.cart.ShippingOptions
import app.orderdetails.OrderDetailsResponse
import br.com.qualanix.qualanix.core.cart.response.CartReplaceProductRecommendationsResponse
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import io.reactivex.Single

/**
 * The native cart's calls: each change answers with the whole cart as the server now holds it.
 */
interface CartRepository {
    fun addCoupon(coupon: String): Single<CartResponse>
    fun removeCoupon(coupon: String): Single<CartResponse>
    fun fetchCart(): Single<CartResponse>
    fun refreshCart(): Single<CartResponse>
    /**
     * Both arguments are nullable, unlike changeSubscriptionPeriod's period unit.
     */
    fun loadCart(periodDays: Int?, periodUnit: String?): Single<CartResponse>
    fun loadCartWithItems(): Single<CartResponse>
    fun clearCart(): Single<CartResponse>
    fun changeSubscriptionPeriod(itemId: Int, periodUnit: String, sku: String): Single<CartResponse>
    fun replaceProduct(currentSku: String, selectedSku: String): Single<CartResponse>
    fun updateItemQuantity(sku: String, quantity: Int, subscriptionMonths: Int?): Single<CartResponse>
    fun updateShippingLocations(itemId: Int, stockLocations: List<String>): Single<CartResponse>
    /**
     * Both the line id and the option code are nullable here.
     */
    fun updateShippingOption(cartItemId: Int?, code: String?): Single<CartResponse>
    fun updatePostalCode(postalCode: String): Single<CartResponse>
    fun updateGift(gift: CartItem, value: Boolean): Single<CartResponse>
    fun addProduct(itemId: Int, sku: String): Single<CartResponse>
    fun changeProductQuantity(itemId: Int, sku: String): Single<CartResponse>
    fun getCheckoutStep(): Single<CheckoutStepModel>
    fun getCartSummary(): Single<OrderDetailsResponse>
    /**
     * Takes the delivery option and the sku it leaves out, the same pair that
     * CartReplaceProductEvent.Products carries alongside this answer.
     */
    fun getProductRecommendations(
        delivery: ShippingOptions,
        unavailableSku: String
    ): Single<CartReplaceProductRecommendationsResponse>
}
