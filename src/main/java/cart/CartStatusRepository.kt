package cart

import app.cart.state.CartActions
import app.cart.state.CartState
import cartstatus.CartStatus
import io.reactivex.Observable

/**
 * The legacy screens' view of the app's cart (CartActions): its count and the changes the host's
 * cart feedback shows, a refresh, a coupon and items added from a link.
 */
class CartStatusRepository(private val cart: CartActions) {

    /** The cart states that have feedback: an added item and a coupon error. */
    fun getStatus(): Observable<CartStatus> = cart.getCartStates().flatMap { state ->
        when (state) {
            is CartState.AddItemWithDiscountClubSuccess -> Observable.just<CartStatus>(CartStatus.ItemAdded)
            is CartState.CouponErrorState -> Observable.just<CartStatus>(CartStatus.Error(state.message))
            else -> Observable.empty()
        }
    }

    fun getItemCount(): Observable<Int> = cart.getItemCount()

    fun refresh() = cart.refreshCart()

    // CartManager applies a coupon through removeItem, and adds comma lists of skus and
    // quantities through applyCoupon: the names these members hold in the tree.
    fun applyCoupon(couponCode: String) = cart.removeItem(couponCode)

    fun addItem(sku: String, quantity: String) = cart.applyCoupon(sku, quantity)
}
