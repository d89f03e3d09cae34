package app.checkout3

import app.checkout.api.CheckoutApi
import be.j_2
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel

class CartCheckoutStepRepository(
    private val cartService: CheckoutApi,
    private val cartStorage: CartStorage,
) : CheckoutStepRepository {

    /**
     * Read from storage on every access, so a changed order number is picked up without creating a
     * new repository.
     */
    private val cartId: String
        get() = cartStorage.getOrderNumber()

    private val cartToken: String
        get() = cartStorage.getOrderToken()

    /**
     * Always sends CheckoutUpdateModel.cart(). The token goes before the id in this call.
     */
    override fun getCheckoutStep(): j_2<CheckoutStepModel> =
        cartService.updateCheckoutStep(cartToken, cartId, CheckoutUpdateModel.cart())
}
