/*
 * Declares the checkout resume screen's data operations, each returned as an RxJava Single so that
 * the work runs only when a caller subscribes.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import io.reactivex.Single
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import pet.response.PetDisclosureCardResponse

interface CheckoutResumeRepository {
    fun fetchPetDisclosureCard(): Single<PetDisclosureCardResponse>
    fun getOrder(orderNumber: String): Single<OrderModel>
    fun finishResume(order: OrderModel?): Single<Unit>
    fun checkResumeDialogsDisplayed(): Single<Boolean>
}
