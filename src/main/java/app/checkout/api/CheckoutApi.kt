package app.checkout.api

import Jf.Body
import Jf.Header
import Jf.Path
import Jf.o_2
import be.Single
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel

interface CheckoutApi {

    /**
     * The order token travels in the X-Spree-Order-Token header, and orderNumber fills the path
     * segment.
     */
    @o_2("checkout/{orderNumber}")
    fun updateCheckoutStep(
        @Header("X-Spree-Order-Token")
        orderToken: String?,
        @Path("orderNumber")
        orderNumber: String?,
        @Body checkoutUpdateRequest: CheckoutUpdateModel
    ): Single<CheckoutStepModel>

}
