/*
 * A closed set of cart events for the state stream: two classes carry a flag, one carries a
 * nullable coupon error message, and the rest are singleton objects.
 */
package app.cart.state

sealed class CartState {
    class ItemEnabledState(val isEnabled: Boolean) : CartState()
    class CartToggleState(val open: Boolean) : CartState()
    data object OpenCartSuccess : CartState()
    data object AddItemWithDiscountClubSuccess : CartState()
    data object ApplyCouponSuccess : CartState()
    data object ApplyCouponInProgress : CartState()
    class CouponErrorState(val message: String?) : CartState()
}
