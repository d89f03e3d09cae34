package api

import br.com.qualanix.qualanix.refactor.data.request.ContactRequest
import br.com.qualanix.qualanix.refactor.data.request.EmailRequest
import br.com.qualanix.qualanix.core.user.UserModel
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import br.com.qualanix.qualanix.refactor.data.model.TermsModel
import br.com.qualanix.qualanix.refactor.rest.request.SignUpRequest
import br.com.qualanix.qualanix.ui.about.presentation.model.AboutResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityFormUserResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecAvailabilityMessageResponse
import br.com.qualanix.qualanix.ui.wallets.presentation.model.WalletsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Product questions and answers: a question or an answer is sent with the user's email and name,
 * and a vote on an answer with the user's email. Also the company's about entries and the user's
 * wallets, read by the about and wallet screens (no known paths), and the terms of use and the
 * login of a known user from the profile form, and the mini hub's availability form (a 422 answer
 * carries the message in its error body).
 */
interface AboutApi {

    @POST("products/{productId}/questions/{questionId}/answers")
    fun answerQuestion(
        @Path("productId") productId: String?,
        @Path("questionId") questionId: Int,
        @Body request: ContactRequest
    ): Completable

    @POST("products/{productId}/questions")
    fun commentOnProduct(
        @Path("productId") productId: String?,
        @Body request: ContactRequest
    ): Completable

    @POST("products/{productId}/questions/{questionId}/answers/{answerId}/positive")
    fun submitPositiveAnswer(
        @Path("productId") productId: String?,
        @Path("questionId") questionId: Int,
        @Path("answerId") answerId: Int,
        @Body request: EmailRequest
    ): Completable

    @POST("products/{productId}/questions/{questionId}/answers/{answerId}/negative")
    fun submitNegativeAnswer(
        @Path("productId") productId: String?,
        @Path("questionId") questionId: Int,
        @Path("answerId") answerId: Int,
        @Body request: EmailRequest
    ): Completable

    @get:GET("about")
    val about: Single<AboutResponse>

    @GET("wallets/{email}")
    fun getWallets(@Path("email") email: String): Single<WalletsResponse>

    @GET("terms")
    fun getTerms(): Call<TermsModel>

    @POST("login")
    fun login(@Header("X-Session-Id") sessionId: String, @Body request: SignUpRequest): Call<UserModel>

    @GET("orders/{number}")
    fun getOrder(@Path("number") orderNumber: String): Single<OrderModel>

    @POST("cybetec/notify_form")
    fun cybeTecNotifyForm(@Body userForm: CybeTecAvailabilityFormUserResponse): Single<CybeTecAvailabilityMessageResponse>
}
