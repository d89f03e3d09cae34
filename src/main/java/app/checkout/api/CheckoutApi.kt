/*
 * Declares a Retrofit endpoint that posts a checkout update for one order and emits the resulting
 * step once.
 */
package app.checkout.api

import io.reactivex.Single
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CheckoutApi {

    /**
     * The order number fills the URL path and the token is sent as a header.
     */
    @POST("checkout/{orderNumber}")
    fun updateCheckoutStep(
        @Header("X-Spree-Order-Token")
        orderToken: String?,
        @Path("orderNumber")
        orderNumber: String?,
        @Body checkoutUpdateRequest: CheckoutUpdateModel
    ): Single<CheckoutStepModel>

}
