/*
 * Completes the summary for an order through the repository, then fetches that order by number.
 * The second request runs on the injected scheduler, and the returned Single emits the fetched
 * order.
 */
package br.com.qualanix.qualanix.ui.checkout.resume

import io.reactivex.Scheduler
import io.reactivex.Single
import br.com.qualanix.qualanix.core.base.SingleFactory
import br.com.qualanix.qualanix.refactor.data.model.OrderModel

class FetchOrderUseCase(
    private var reviewRepository: CheckoutResumeRepository,
    val scheduler: Scheduler
) : SingleFactory<OrderModel, FetchOrderUseCase.Params> {

    override fun create(param: Params): Single<OrderModel> {
        // flatMap starts getOrder only after finishResume succeeds. If finishResume fails, that
        // error ends the chain and no fetch happens.
        return reviewRepository.finishResume(param.order)
            .flatMap { requestOrder(param) }
    }

    private fun requestOrder(param: Params): Single<OrderModel> {
        return reviewRepository.getOrder(param.orderNumber).subscribeOn(scheduler)
    }

    data class Params(val orderNumber: String, val order: OrderModel)
}
