package br.com.qualanix.qualanix.ui.checkout.resume

import io.reactivex.Scheduler as i_2
import io.reactivex.Single as j_2
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.refactor.data.model.OrderModel

class FetchOrderUseCase(
    private var reviewRepository: CheckoutResumeRepository,
    val scheduler: i_2
) : SingleFactory<OrderModel, FetchOrderUseCase.Params> {

    override fun create(param: Params): j_2<OrderModel> {
        return reviewRepository.finishResume(param.order)
            .flatMap { requestOrder(param) }
    }

    private fun requestOrder(param: Params): j_2<OrderModel> {
        return reviewRepository.getOrder(param.orderNumber).subscribeOn(scheduler)
    }

    /**
     * Carries the order sent to finishResume and the number used to fetch the order afterwards.
     */
    data class Params(val orderNumber: String, val order: OrderModel)
}
