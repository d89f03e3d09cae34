/*
 * Abstraction that yields one order summary asynchronously as an RxJava Single.
 */
package app.checkout

import io.reactivex.Single

interface SummaryRepository {
    fun fetchSummary(orderNumber: String, orderToken: String): Single<OrderSummary>
}
