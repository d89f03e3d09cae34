/*
 * Carries out the cart actions by delegating to a CartRequestHandler. The state and count streams
 * are the handler's own subjects, and each add call is turned into CartRequestItem values before
 * it is queued there. clear resets storage directly and pushes zero to the count stream.
 */
package br.com.qualanix.qualanix.flutter.cart.manager

import app.cart.state.CartActions
import app.cart.state.CartState
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import io.reactivex.Observable

class CartManager(
    private val cartRequestHandler: CartRequestHandler,
    private val cartStorage: CartStorage
) : CartActions {
    override fun getCartStates(): Observable<CartState> = cartRequestHandler.observeStatus
    override fun getItemCount(): Observable<Int> = cartRequestHandler.observeCartCount
    /**
     * Passes the string to the handler's coupon request, so observers get the ApplyCoupon
     * statuses.
     */
    override fun removeItem(coupon: String) = cartRequestHandler.applyCoupon(coupon)
    override fun refreshCart() = cartRequestHandler.refresh()
    override fun clear() {
        cartStorage.clearCart()
        // Pushing zero lets count subscribers see the emptied cart without waiting for a refresh.
        cartRequestHandler.observeCartCount.onNext(0)
        cartRequestHandler.clear()
    }

    override fun applyCoupon(
        variants: String,
        quantities: String,
    ) {
        val variantsList = variants.split(",")
        // Quantities that are not integers fall back to 1. For example, variants "a,b" with
        // quantities "2,x" become {a=2, b=1}.
        val quantityList = quantities.split(",").map { it.toIntOrNull() ?: 1 }
        // Lists of different lengths are dropped without any status. toMap keeps the last quantity
        // for a repeated variant, so "a,a" with "1,3" gives {a=3}.
        if (variantsList.isNotEmpty() && variantsList.size == quantityList.size) {
            val itemsMap = variantsList.zip(quantityList).toMap()
            addMultipleItems(itemsMap)
        }
    }

    override fun addItem(
        sku: String,
        quantity: Int
    ) {
        val item = CartRequestItem(sku = sku, quantity = quantity)
        cartRequestHandler.addItem(item)
    }

    override fun addMultipleItems(
        items: Map<String, Int>,
        subscribeDiscountClub: Boolean?,
        discountClubOrigin: String?,
        subscribe: Boolean,
    ) {
        // subscribe becomes the enabled flag. It sets the in-progress ItemEnabledState and,
        // outside the discount-club case, the success toggle.
        cartRequestHandler.addItems(
            items = items.map { CartRequestItem(sku = it.key, quantity = it.value) },
            subscribeDiscountClub = subscribeDiscountClub,
            discountClubOrigin = discountClubOrigin,
            enabled = subscribe
        )
    }

    override fun addSubscribedItem(
        sku: String,
        quantity: Int,
        origin: String?,
        subscribePeriod: Int?,
        subscribeOrigin: String?,
    ) =
        cartRequestHandler.addSubscribedItem(
            item = CartRequestItem(sku = sku, quantity = quantity),
            origin = origin,
            period = subscribePeriod,
            behavior = subscribeOrigin
        )
}
