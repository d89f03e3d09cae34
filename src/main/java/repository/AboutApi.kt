package repository

import br.com.qualanix.qualanix.refactor.data.model.FindAddressModel
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel
import br.com.qualanix.qualanix.refactor.domain.model.PagedVariantsModel
import br.com.qualanix.qualanix.refactor.rest.request.SkuListRequest
import br.com.qualanix.qualanix.refactor.rest.request.SkuRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Legacy API calls: the address form's postal-code lookup, the saved (favorite) items list and
 * product questions. The paths of the calls without a Retrofit annotation are not known from the
 * tree.
 */
interface AboutApi {

    @GET("zipcode/{zipcode}")
    fun findAddress(@Path("zipcode") zipcode: String): Single<FindAddressModel>


    fun getItems(page: Int): Single<PagedVariantsModel>

    fun addSkus(request: SkuListRequest): Completable

    fun removeSkus(request: SkuListRequest): Completable

    @POST("questions")
    fun postQuestion(@Body request: SkuRequest): Completable

    fun getLearnMore(): Single<SubscriptionInfoModel.LearnMoreModel>

    fun updateCartQuantity(sessionId: String, quantity: Int): Completable
}
