/*
 * Fetches the checkout step for the current cart. Each call reads the order token and number from
 * cart storage, so the request always uses whatever storage holds at that moment.
 */
package app.checkout3

import app.checkout.api.CheckoutApi
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel
import io.reactivex.Single

class CartCheckoutStepRepository(
    private val cartService: CheckoutApi,
    private val cartStorage: CartStorage,
) : CheckoutStepRepository {

    /**
     * Read from storage on every access, never cached here, and may be null.
     */
    private val cartId: String?
        get() = cartStorage.orderNumber

    private val cartToken: String?
        get() = cartStorage.orderToken

    /**
     * Always sends CheckoutUpdateModel.forCart(). The token goes before the id in this call.
     */
    override fun getCheckoutStep(): Single<CheckoutStepModel> =
        cartService.updateCheckoutStep(cartToken, cartId, CheckoutUpdateModel.forCart())
}
