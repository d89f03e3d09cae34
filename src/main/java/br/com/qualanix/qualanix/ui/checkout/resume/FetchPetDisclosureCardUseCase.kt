/*
 * Wraps the repository's pet disclosure card request as a Single that subscribes on the injected
 * scheduler.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import pet.response.PetDisclosureCardResponse

class FetchPetDisclosureCardUseCase(
    private var repository: CheckoutResumeRepository,
    val scheduler: Scheduler
) : SingleFactory<PetDisclosureCardResponse, FetchPetDisclosureCardUseCase.FetchPetDisclosureCardParams> {

    override fun create(param: FetchPetDisclosureCardParams): Single<PetDisclosureCardResponse> {
        return repository
            .fetchPetDisclosureCard()
            .subscribeOn(scheduler)

    }

    /**
     * Has no fields and exists only to fill the factory's parameter type.
     */
    class FetchPetDisclosureCardParams
}
