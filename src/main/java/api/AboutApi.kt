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
import br.com.qualanix.qualanix.refactor.data.model.FindAddressModel
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionInfoModel
import br.com.qualanix.qualanix.refactor.domain.model.PagedVariantsModel
import br.com.qualanix.qualanix.refactor.rest.request.SkuListRequest
import br.com.qualanix.qualanix.refactor.rest.request.SkuRequest
import br.com.qualanix.qualanix.domain.creditcard.CardPaymentRequest
import br.com.qualanix.qualanix.domain.creditcard.OrderCreditCardModel
import br.com.qualanix.qualanix.domain.subscription.response.SubscriptionResponse
import br.com.qualanix.qualanix.refactor.data.model.CreditCardsAndInstallmentsModel
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.refactor.data.model.WalletModel
import br.com.qualanix.qualanix.refactor.data.request.ShippingVariantsRequest
import br.com.qualanix.qualanix.refactor.domain.model.ProductResultModel
import br.com.qualanix.qualanix.refactor.rest.request.CartItemRequest
import br.com.qualanix.qualanix.refactor.rest.request.SubscriptionCreateRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Product questions and answers: a question or an answer is sent with the user's email and name,
 * and a vote on an answer with the user's email. Also the company's about entries and the user's
 * wallets, read by the about and wallet screens (no known paths), and the terms of use and the
 * login of a known user from the profile form, and the mini hub's availability form (a 422 answer
 * carries the message in its error body). Also the address form's postal-code lookup, the saved
 * (favorite) items list and the product question form.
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

    @GET("zipcode/{zipcode}")
    fun findAddress(@Path("zipcode") zipcode: String): Single<FindAddressModel>

    // The saved (favorite) items, a page at a time, and adding or removing skus; paths ours.
    @GET("wishlist")
    fun getItems(@Query("page") page: Int): Single<PagedVariantsModel>

    @POST("wishlist")
    fun addSkus(@Body request: SkuListRequest): Completable

    @HTTP(method = "DELETE", path = "wishlist", hasBody = true)
    fun removeSkus(@Body request: SkuListRequest): Completable

    @POST("questions")
    fun postQuestion(@Body request: SkuRequest): Completable

    fun getLearnMore(): Single<SubscriptionInfoModel.LearnMoreModel>

    fun updateCartQuantity(sessionId: String, quantity: Int): Completable

    // The product page's variants by shipping, the user's wallet, the card payment and subscribe
    // forms; paths ours.
    @POST("products/shipping_variants")
    fun fetchFiltered(@Body request: ShippingVariantsRequest): Single<ProductResultModel>

    @GET("wallet")
    fun getWallet(@Header("X-Session-Id") sessionId: String): Single<WalletModel>

    @POST("credit_cards")
    fun createCardPayment(
        @Header("X-Session-Id") sessionId: String,
        @Body request: CardPaymentRequest
    ): Call<OrderCreditCardModel>

    @GET("credit_cards/installments")
    fun fetchCreditCardsAndInstallments(@Query("price") price: Double): Call<CreditCardsAndInstallmentsModel>

    @GET("credit_cards/bins/{bin}")
    fun getCardName(@Header("X-Session-Id") sessionId: String, @Path("bin") bin: Int): Completable

    @POST("subscriptions")
    fun createSubscription(@Body request: SubscriptionCreateRequest): Call<SubscriptionModel>

    @POST("subscriptions/{id}/products")
    fun addSubscriptionProduct(@Path("id") subscriptionId: Int, @Body request: CartItemRequest): Call<Void>

    @GET("subscriptions")
    fun getSubscriptions(): Single<SubscriptionResponse>
}
