/*
 * Gathers cart, user and remote-config values into a flat parameter map, and writes checkout
 * results coming back into cart storage. addQuantity and storeCheckoutData both update storage
 * first and then emit the new total on the request handler's cart-count stream, so storage already
 * holds the value when the stream emits. buildParams only reads; it re-reads every source on each
 * call.
 */
package br.com.qualanix.qualanix.flutter.cart

import app.cart.state.CartState
import br.com.qualanix.foundation.user.utils.UserRepositoryFacade
import br.com.qualanix.qualanix.flutter.cart.manager.CartFlutterRequestHandler
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import app.config.RemoteConfigService

class CartCheckoutDataManager(
    private val userRepositoryFacade: UserRepositoryFacade,
    private val cartStorage: CartStorage,
    private val cartRequestHandler: CartFlutterRequestHandler,
    private val remoteConfigService: RemoteConfigService
) {

    /**
     * A missing user yields is_subscriber false and a null email; every other value is passed
     * through as storage returns it, nulls included.
     */
    fun buildParams(): Map<String, Any?> = mapOf(
        "is_subscriber" to (userRepositoryFacade.getUser()?.isSubscriber ?: false),
        "email" to userRepositoryFacade.getUser()?.email,
        "zipcode" to cartStorage.getUserLocation(),
        "app_instance_id" to cartStorage.appInstanceId,
        "coupon_code" to cartStorage.voucher,
        "order_number" to cartStorage.orderNumber,
        "order_token" to cartStorage.orderToken,
        "utm_campaign" to cartStorage.utmParams.campaign,
        "utm_medium" to cartStorage.utmParams.medium,
        "utm_source" to cartStorage.utmParams.source,
        "discount_club_position" to remoteConfigService.cartDiscountClubPosition()
    )

    fun addQuantity(quantity: Int) {
        // Example: a stored total of 3 plus quantity 2 gives 5, which is both stored and emitted.
        val newQuantity = cartStorage.cartTotalQuantity + quantity
        cartStorage.cartTotalQuantity = newQuantity
        cartRequestHandler.observeCartCount.onNext(newQuantity)
        // A toggle state built with true is emitted after every addition, whatever the resulting
        // count.
        cartRequestHandler.observeStatus.onNext(CartState.CartToggleState(true))
    }

    fun storeCheckoutData(data: Map<String, Any?>) {
        // order_number and order_token must be present non-null Strings, or the cast throws before
        // anything is saved; display_total and coupon_code may be absent or null.
        cartStorage.saveOrder(data["order_number"] as String, data["order_token"] as String,
            data["display_total"] as String?, data["coupon_code"] as String?)
        cartStorage.setUserLocation(data["zipcode"] as String?)
        // total_quantity must be a non-null Int; it is read twice, once to store and once to emit.
        cartStorage.cartTotalQuantity = data["total_quantity"] as Int
        cartRequestHandler.observeCartCount.onNext(data["total_quantity"] as Int)
    }
}
