/*
 * Resolves a failed payment on a delivery in two steps. First, UpdateDeliveryUseCase applies the
 * new payment method request to the delivery. Then, inside the lambda passed to f,
 * CloseOrderNowUseCase closes the order with the chosen gifts. The lambda does not read the
 * update's result, so the SubscribeResponse returned is whatever the close step yields.
 */
package br.com.qualanix.qualanix.domain.subscription.usecase

import br.com.qualanix.qualanix.core.base.UseCase
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import io.reactivex.rxjava3.core.Scheduler
import mo.j_2
import repository.SubscriptionRepository
import requests.UpdatePaymentMethodRequest

class ResolvePaymentFailureUseCase(
    private var repository: SubscriptionRepository,
    private var updateDeliveryUseCase: UpdateDeliveryUseCase,
    private var closeOrderNowUseCase: CloseOrderNowUseCase,
    val scheduler: Scheduler
) : UseCase<SubscribeResponse, ResolvePaymentFailureUseCase.Params> {

    /**
     * The update request is passed positionally as the third argument of
     * UpdateDeliveryUseCase.Params, after the two named ids. Moving it before them would not
     * compile, because Kotlin disallows positional arguments after named ones unless they are in
     * their declared position.
     */
    override fun execute(param: Params): j_2<SubscribeResponse> {
        return updateDeliveryUseCase.execute(
            UpdateDeliveryUseCase.Params(
                publicId = param.publicId,
                deliveryId = param.deliveryId,
                param.updatePaymentMethodRequest
            ),
        )
            .f { closeOrderNowUseCase.execute(
                CloseOrderNowUseCase.CloseOrderNowRequest(
                    publicId = param.publicId,
                    deliveryId = param.deliveryId,
                    choosableGiftsUpdate = param.choosableGiftsUpdate
                )
            )
            }


    }

    /**
     * publicId and deliveryId go to both steps. updatePaymentMethodRequest feeds only the update,
     * and choosableGiftsUpdate only the close.
     */
    data class Params(
        val publicId: String,
        val deliveryId: String,
        val updatePaymentMethodRequest: UpdatePaymentMethodRequest,
        val choosableGiftsUpdate: ChoosableGiftsUpdate
    )

}
