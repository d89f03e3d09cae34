package br.com.qualanix.qualanix.cart.data.manager

/**
 * Progress of the cart change being sent: a coupon loads, item changes update; an error carries
 * the server's message, or null when it gave none.
 */
sealed class CartState {
    data object Loading : CartState()
    data object Loaded : CartState()
    data object Updating : CartState()
    data object Updated : CartState()
    class Error(val message: String?) : CartState()
}
