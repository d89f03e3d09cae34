/*
 * Single-method source of the current checkout step as a Single.
 */
package app.checkout3

import io.reactivex.Single
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel

interface CheckoutStepRepository {
    fun getCheckoutStep(): Single<CheckoutStepModel>
}
