/*
 * Declares the cart operations: two Rx Observables report cart state events and the item count,
 * while every other method returns nothing, so no outcome comes back to the caller directly.
 */
package app.cart.state

import io.reactivex.Observable

interface CartActions {
    fun getCartStates(): Observable<CartState>
    fun getItemCount(): Observable<Int>
    fun addItem(sku: String, qty: Int = 1)
    fun addMultipleItems(items: Map<String, Int>, isSubscription: Boolean? = null, source: String? = null, skipSubscribedAlertModal: Boolean = true)
    fun removeItem(itemId: String)
    fun addSubscribedItem(itemIdentifier: String, itemQuantity: Int = 1, deliveryType: String? = null, installments: Int? = null, deliveryFrequency: String? = null)
    fun clear()
    fun applyCoupon(couponCode: String, cartId: String)
    fun refreshCart()
}
