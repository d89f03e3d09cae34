/*
 * Repository that forwards each call straight to SummaryService, with no caching, mapping or error
 * handling in between.
 */
package app.checkout

import io.reactivex.Single

class SummaryRepositoryImpl(private val service: SummaryService) : SummaryRepository {

    override fun fetchSummary(
        orderNumber: String,
        orderToken: String
    ): Single<OrderSummary> {
        return service.fetchSummary(orderNumber, orderToken)
    }
}
