package br.com.qualanix.qualanix.ui.checkout.resume

import be.i_2
import be.j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import pet.response.PetDisclosureCardResponse

class FetchPetDisclosureCardUseCase(
    private var repository: CheckoutResumeRepository,
    val scheduler: i_2
) : SingleFactory<PetDisclosureCardResponse, FetchPetDisclosureCardUseCase.FetchPetDisclosureCardParams> {

    override fun create(param: FetchPetDisclosureCardParams): j_2<PetDisclosureCardResponse> {
        return repository
            .fetchPetDisclosureCard2()
            .o(scheduler)

    }

    /**
     * Holds no values and only fills the SingleFactory parameter type.
     */
    class FetchPetDisclosureCardParams
}
