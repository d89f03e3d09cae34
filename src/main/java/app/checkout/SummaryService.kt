package app.checkout

import Jf.f_2
import Jf.i_2
import Jf.s_2
import be.j_2

interface SummaryService {
    /**
     * The {orderNumber} placeholder must match the name given to the orderNumber parameter.
     */
    @f_2("checkout/{orderNumber}/summary")
    fun fetchSummary(
        @s_2("orderNumber") orderNumber: String,
        @i_2("X-Spree-Order-Token") orderToken: String
    ): j_2<OrderSummary>
}
