package app.cart.state

import be.f_2

interface CartActions {
    /**
     * Callers observe cart changes through this stream instead of through return values from the
     * action methods.
     */
    fun getCartStates(): f_2<CartState>
    fun getItemCount(): f_2<Int>
    fun addItem(sku: String, qty: Int = 1)
    /**
     * When only items is passed, isSubscription and source are null and skipSubscribedAlertModal
     * is true.
     */
    fun addMultipleItems(items: Map<String, Int>, isSubscription: Boolean? = null, source: String? = null, skipSubscribedAlertModal: Boolean = true)
    fun removeItem(itemId: String)
    fun addSubscribedItem(itemIdentifier: String, itemQuantity: Int = 1, deliveryType: String? = null, installments: Int? = null, deliveryFrequency: String? = null)
    fun clear()
    fun applyCoupon(couponCode: String, cartId: String)
    fun refreshCart()
}
