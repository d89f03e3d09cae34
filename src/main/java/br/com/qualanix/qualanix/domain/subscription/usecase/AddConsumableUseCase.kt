package br.com.qualanix.qualanix.domain.subscription.usecase

import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.VariantResponse
import repository.SubscriptionRepository
import mo.j_2
import wo.a_2

/**
 * Adds products to one delivery, then answers with that delivery's details from
 * FetchDetailDeliveryUseCase. It does not answer with the add call's own result.
 */
class AddConsumableUseCase(
    private var repository: SubscriptionRepository,
    private var fetchDetailDeliveryUseCase: FetchDetailDeliveryUseCase
) : UseCase<SubscribeResponse, AddConsumableUseCase.Params> {

    /**
     * publicId and deliveryId are passed unchanged to the detail fetch, so the details returned
     * are for the delivery that was changed.
     */
    override fun execute(param: Params): j_2<SubscribeResponse> {
        return repository.addConsumable(
            param.publicId,
            param.deliveryId,
            param.listProduct
        )
            .o(a_2.b())
            .f { fetchDetailDeliveryUseCase.execute(
                FetchDetailDeliveryUseCase.Request(
                    publicId = param.publicId,
                    deliveryId = param.deliveryId
                )
            ).o(a_2.b()) }
    }

    data class Params(val publicId: String,
                      val deliveryId: String,
                      val listProduct: List<VariantResponse> )

}
