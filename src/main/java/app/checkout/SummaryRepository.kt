package app.checkout

import be.j_2

interface SummaryRepository {
    /**
     * A summary needs both the order number and its matching order token.
     */
    fun fetchSummary(orderNumber: String, orderToken: String): j_2<OrderSummary>
}
