package br.com.qualanix.qualanix.cart.data.manager

import app.cart.CartItem
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Sends cart changes one at a time and publishes their progress and the cart's item count.
 */
interface CartRequestHandler {
    val stateSubject: PublishSubject<CartState>
    val countSubject: BehaviorSubject<Int>
    fun addCoupon(coupon: String)
    fun fetch()
    fun whenIdle(callback: () -> Unit)
    fun updateItems(items: List<CartItem>)
    fun addItemWithOptions(item: CartItem, sku: String?, itemId: Int?, supplierName: String?)
    fun removeItem(item: CartItem)
    fun reset()
}
