/*
 * Contract the cart flows call into. Two subjects publish the cart's item count and its state, and
 * the methods add items, apply a coupon, refresh or clear the cart.
 */
package br.com.qualanix.qualanix.flutter.cart.manager

import app.cart.state.CartState
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject

interface CartRequestHandler {
    /**
     * Because this is a BehaviorSubject, a new subscriber at once receives the latest count.
     * observeStatus, a PublishSubject, delivers only states emitted after subscribing.
     */
    val observeCartCount: BehaviorSubject<Int>
    val observeStatus: PublishSubject<CartState>
    fun applyCoupon(coupon: String)
    fun refresh()
    fun clear()

    fun subscribeMessages(callback: (message: String?) -> Unit)
    fun addSubscribedItem(
        item: CartRequestItem,
        origin: String?,
        period: Int?,
        behavior: String?
    )

    fun addItem(item: CartRequestItem)

    /**
     * With the defaults, subscribeDiscountClub and discountClubOrigin are null and the item is
     * enabled.
     */
    fun addItems(
        items: List<CartRequestItem>,
        subscribeDiscountClub: Boolean? = null,
        discountClubOrigin: String? = null,
        enabled: Boolean = true
    )
}
