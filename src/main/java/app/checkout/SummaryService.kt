package app.checkout

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.Path as s_2
import io.reactivex.Single as j_2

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
