package repository

import br.com.qualanix.qualanix.refactor.rest.request.SkuRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sends a new product question for the product with the given sku.
 */
interface AboutApi {

    @POST("questions")
    fun postQuestion(@Body request: SkuRequest): Completable
}
