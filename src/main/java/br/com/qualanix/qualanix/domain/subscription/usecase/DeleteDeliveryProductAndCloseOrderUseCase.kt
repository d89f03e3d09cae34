/*
 * Deletes one consumable from a subscription, then closes the delivery's order through
 * CloseOrderNowUseCase and answers with that use case's SubscribeResponse. The delete chain is
 * given a_2.b() through o. Then f gets a lambda that builds CloseOrderNowUseCase.Params from the
 * same publicId and deliveryId plus the gifts update, and that result is also given a_2.b().
 */
package br.com.qualanix.qualanix.domain.subscription.usecase

import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import repository.SubscriptionRepository
import mo.j_2
import wo.a_2

class DeleteDeliveryProductAndCloseOrderUseCase(
    private var repository: SubscriptionRepository,
    private val closeOrderNowUseCase: CloseOrderNowUseCase
) : UseCase<SubscribeResponse, DeleteDeliveryProductAndCloseOrderUseCase.Params> {

    override fun execute(param: Params): j_2<SubscribeResponse> {
            return repository.deleteDeliveryProduct(
                param.publicId,
                param.consumableId
            )
                .o(a_2.b())
                .f { closeOrderNowUseCase.execute(
                    CloseOrderNowUseCase.Params(
                        publicId = param.publicId,
                        deliveryId = param.deliveryId,
                        choosableGiftsUpdate = param.choosableGiftsUpdate

                    )
                )
                    .o(a_2.b()) }
    }

    /**
     * consumableId is used only by the delete call, and choosableGiftsUpdate is used only by the
     * close-order step.
     */
    data class Params(val publicId: String,
                      val deliveryId: String,
                      val consumableId: String,
                      val choosableGiftsUpdate: ChoosableGiftsUpdate
    )

}
