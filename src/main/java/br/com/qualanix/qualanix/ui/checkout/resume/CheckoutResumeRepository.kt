package br.com.qualanix.qualanix.ui.checkout.resume

import io.reactivex.Single as j_2
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import pet.response.PetDisclosureCardResponse

interface CheckoutResumeRepository {
    fun fetchPetDisclosureCard(): j_2<PetDisclosureCardResponse>
    fun getOrder(orderNumber: String): j_2<OrderModel>
    /**
     * A null order still clears the shipment choice, UTM values and cart, and is passed to
     * purchase tracking.
     */
    fun finishResume(order: OrderModel?): j_2<Unit>
    fun checkResumeDialogsDisplayed(): j_2<Boolean>
}
