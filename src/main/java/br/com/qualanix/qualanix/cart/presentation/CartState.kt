package br.com.qualanix.qualanix.cart.presentation

import app.cart.CartItem
import app.cart.CartResponse
import app.cart.Section
import app.cart.ShippingOptions
import app.orderdetails.OrderDetailsResponse
import br.com.qualanix.qualanix.core.cart.response.CartReplaceProductRecommendationsResponse
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel

/** What the cart screen shows: loading, an error (with or without a retry), the cart, or none. */
sealed class CartState {
    data object Loading : CartState()
    class Error(val message: String?, val retry: Boolean) : CartState()
    class Loaded(val cart: CartResponse) : CartState()
    data object Empty : CartState()
}

/** One-off steps the cart asks the screen to take. */
sealed class CartActionEvent {
    /** The checkout step was fetched: the screen opens checkout on it. */
    class Checkout(val checkout: CheckoutStepModel) : CartActionEvent()
    /** Products can't be added to this cart now. */
    data object Unavailable : CartActionEvent()
    /** The cart holds restricted items: the screen asks before checkout. */
    data object Restricted : CartActionEvent()
    /** Checkout is blocked until a product's period is chosen. */
    data object Blocked : CartActionEvent()
    /** Checkout needs a signed-in user. */
    data object NotLoggedIn : CartActionEvent()
}

/** The replacement flow of a delivery option that leaves a product out. */
sealed class CartReplaceProductEvent {
    data object Loading : CartReplaceProductEvent()
    /** The replacement lookup failed. */
    data object Empty : CartReplaceProductEvent()
    /** No product is left out, or none can replace it. */
    data object NoProducts : CartReplaceProductEvent()
    /** The option leaves out products that can't be replaced; its message tells which. */
    class Blocked(val details: Section) : CartReplaceProductEvent()
    class Products(
        val deliveryOption: ShippingOptions,
        val product: CartItem,
        val recommendations: CartReplaceProductRecommendationsResponse,
    ) : CartReplaceProductEvent()
}

/** The order details sheet opened from the cart summary. */
sealed class CartOrderDetailsEvent {
    data object Loading : CartOrderDetailsEvent()
    data object Error : CartOrderDetailsEvent()
    class Loaded(val details: OrderDetailsResponse) : CartOrderDetailsEvent()
}
