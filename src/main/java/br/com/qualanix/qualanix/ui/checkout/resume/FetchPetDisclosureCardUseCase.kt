package br.com.qualanix.qualanix.ui.checkout.resume

import io.reactivex.Scheduler as i_2
import io.reactivex.Single as j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import pet.response.PetDisclosureCardResponse

class FetchPetDisclosureCardUseCase(
    private var repository: CheckoutResumeRepository,
    val scheduler: i_2
) : SingleFactory<PetDisclosureCardResponse, FetchPetDisclosureCardUseCase.FetchPetDisclosureCardParams> {

    override fun create(param: FetchPetDisclosureCardParams): j_2<PetDisclosureCardResponse> {
        return repository
            .fetchPetDisclosureCard()
            .subscribeOn(scheduler)

    }

    /**
     * Holds no values and only fills the SingleFactory parameter type.
     */
    class FetchPetDisclosureCardParams
}
