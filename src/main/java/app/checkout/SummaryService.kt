/*
 * Retrofit endpoint where orderNumber fills the URL path and orderToken is sent as the
 * X-Spree-Order-Token header.
 */
package app.checkout

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import io.reactivex.Single

interface SummaryService {
    @GET("checkout/{orderNumber}/summary")
    fun fetchSummary(
        @Path("orderNumber") orderNumber: String,
        @Header("X-Spree-Order-Token") orderToken: String
    ): Single<OrderSummary>
}
