package repository

import br.com.qualanix.qualanix.refactor.data.model.FindAddressModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Legacy API endpoints read by the address form's postal-code lookup.
 */
interface AboutApi {

    @GET("zipcode/{zipcode}")
    fun findAddress(@Path("zipcode") zipcode: String): Single<FindAddressModel>
}
