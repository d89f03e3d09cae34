package repository

import br.com.qualanix.qualanix.refactor.data.model.KeyModel
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import br.com.qualanix.qualanix.refactor.data.model.navigation.CatalogPageModel
import br.com.qualanix.qualanix.refactor.data.model.navigation.NavigationTabModel
import br.com.qualanix.qualanix.refactor.domain.model.FormFieldList
import br.com.qualanix.qualanix.refactor.domain.model.ProductCatalogModel
import br.com.qualanix.qualanix.refactor.domain.model.ProductQuestionDetailModel
import br.com.qualanix.qualanix.refactor.domain.model.SearchResultModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel
import br.com.qualanix.qualanix.refactor.rest.request.CatalogFilterRequest
import br.com.qualanix.qualanix.refactor.rest.request.SignUpRequest
import br.com.qualanix.qualanix.refactor.rest.request.UrlRequest
import br.com.qualanix.qualanix.refactor.rest.response.AutoCompleteSearchResponse
import br.com.qualanix.qualanix.refactor.rest.response.SubscriptionsResponse
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model.SubscriptionInfoResponse
import br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model.CybeTecResponse
import br.com.qualanix.qualanix.core.user.UserAddressModel
import br.com.qualanix.qualanix.core.user.UserModel
import br.com.qualanix.qualanix.refactor.data.model.HtmlModel
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionModel
import br.com.qualanix.qualanix.refactor.data.model.SubscriptionRetentionFlowModel
import br.com.qualanix.qualanix.refactor.data.model.TextColorsModel
import br.com.qualanix.qualanix.refactor.domain.model.DeliveryInfoModel
import br.com.qualanix.qualanix.refactor.rest.request.SubscriptionReasonRequest
import br.com.qualanix.qualanix.refactor.rest.request.SubscriptionUpdateRequest
import br.com.qualanix.qualanix.domain.subscription.request.ChoosableGiftsUpdate
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedProductResponse
import io.reactivex.Completable
import pet.response.PetListResponse
import pet.response.PetDisclosureCardResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Duck API endpoints read by the subscription list, the subscription info screen, the product
 * question screen and the mini hub landing page.
 */
interface CartRepository {

    @GET("subscriptions")
    fun fetchSubscriptions(): Single<SubscriptionsResponse>

    @GET("subscription_info")
    fun fetchSubscriptionInfo(): Single<SubscriptionInfoResponse>

    // The pet card that the purchase resume screen shows.
    @GET("pet_disclosure_card")
    fun fetchPetDisclosureCard(): Single<PetDisclosureCardResponse>

    @GET("cybetec")
    fun cybeTecLandingPage(): Single<CybeTecResponse>

    @GET("addresses")
    fun getAddresses(@Header("X-Session-Id") sessionId: String): Single<List<UserAddressModel>>

    @PUT("addresses")
    fun updateAddress(@Header("X-Session-Id") sessionId: String, @Body address: UserAddressModel): Single<UserAddressModel>

    @POST("addresses")
    fun createAddress(@Header("X-Session-Id") sessionId: String, @Body address: UserAddressModel): Single<UserAddressModel>

    @DELETE("addresses/{id}")
    fun deleteAddress(@Header("X-Session-Id") sessionId: String, @Path("id") id: Int): Completable

    // The catalogue's listings for a site URL (its sections, a filtered search, the next page); paths ours.
    @POST("catalog/search")
    fun search(@Body request: CatalogFilterRequest): Single<CatalogPageModel>

    @POST("catalog/navigation")
    fun fetchNavigationInfo(@Body request: UrlRequest): Single<NavigationTabModel>

    @POST("catalog/navigation/results")
    fun fetchNavigationResults(@Body request: UrlRequest): Single<CatalogPageModel>

    // The breed guide's search by key and its catalog of breeds; paths ours.
    @GET("breeds/{key}")
    fun getByKey(@Path("key") searchKey: String): Single<SearchResultModel>

    @GET("breeds")
    fun getCatalog(): Single<ProductCatalogModel>

    // The signed-in user's pets, and one pet's edit form, saved (its fields as text parts, the new
    // photo as a file part) and deleted by its public id; paths ours.
    @GET("pets")
    fun fetchPets(): Single<PetListResponse>

    @GET("products/{sku}/questions/{questionId}")
    fun fetchQuestionDetail(
        @Path("sku") sku: String?,
        @Path("questionId") questionId: Int
    ): Single<ProductQuestionDetailModel>

    // The legacy checkout's calls; only the step update's path is known (app.checkout.api.CheckoutApi),
    // the others' are ours: the card-encryption key, the order's checkout status, the order placed.
    @GET("checkout/key")
    fun getCheckout(): Single<KeyModel>

    @POST("checkout/{orderNumber}")
    fun updateStep(
        @Path("orderNumber") orderNumber: String?,
        @Header("X-Spree-Order-Token") orderToken: String?,
        @Body update: CheckoutUpdateModel
    ): Single<CheckoutStepModel>

    @GET("checkout/{orderNumber}/status")
    fun getCheckoutStatus(
        @Path("orderNumber") orderNumber: String?,
        @Header("X-Spree-Order-Token") orderToken: String?
    ): Completable

    @POST("checkout/{orderNumber}/complete")
    fun placeOrder(
        @Path("orderNumber") orderNumber: String?,
        @Header("X-Spree-Order-Token") orderToken: String?,
        @Body update: CheckoutUpdateModel
    ): Single<OrderModel>

    @DELETE("pets/{id}")
    fun fetchCoupon(@Path("id") token: String): Completable

    @GET("pets/{id}/form")
    fun getDeepLink(@Path("id") deeplink: String): Single<FormFieldList>

    @Multipart
    @PUT("pets/{id}")
    fun trackLink(@Path("id") affiliation: String, @PartMap query: Map<String, @JvmSuppressWildcards RequestBody>, @Part uri: MultipartBody.Part?): Completable

    @POST("users")
    fun createAccount(@Body request: SignUpRequest): Call<UserModel>

    // The search screen's suggested terms and products for the typed text; the path and parameter
    // are those of the pet API's autocomplete (app.pet.network.PetApi), which answers the same shape.
    @GET("autocomplete")
    fun autoComplete(@Query("q") query: String): Call<AutoCompleteSearchResponse>

    // The legacy subscription screens' calls (detail, gifts, retention flows, postponing) and the
    // product page's delivery estimate; paths ours.
    fun getConfig(): Single<TextColorsModel>

    fun getHtml(): Single<HtmlModel>

    @PUT("subscriptions/{id}/choosable_gifts")
    fun updateGifts(@Path("id") subscriptionId: Long, @Body request: ChoosableGiftsUpdate): Completable

    @GET("products/{sku}/delivery_info")
    fun getDeliveryInfo(@Path("sku") sku: String, @Query("zipcode") zipcode: String): Single<DeliveryInfoModel>

    @GET("products/{productId}/subscription")
    fun getSubscribedProduct(
        @Path("productId") productId: String,
        @Header("X-Session-Id") sessionId: String
    ): Single<SubscribedProductResponse>

    @POST("subscriptions/{id}/cancel")
    fun cancelSubscription(@Path("id") subscriptionId: Long, @Query("reason") reason: String): Completable

    @POST("subscriptions/{id}/cancellation_reasons")
    fun submitCancellation(@Path("id") subscriptionId: Long, @Body request: SubscriptionReasonRequest): Call<Void>

    @GET("subscriptions/cancellation_flow")
    fun getCancellationFlow(): Call<SubscriptionRetentionFlowModel>

    @GET("subscriptions/change_flow")
    fun getChangeFlow(): Call<SubscriptionRetentionFlowModel>

    @POST("subscriptions/{id}/change_reasons")
    fun submitChange(@Path("id") subscriptionId: Long, @Body request: SubscriptionReasonRequest): Call<Void>

    @PUT("subscriptions/{id}")
    fun updateSubscription(@Path("id") subscriptionId: Long, @Body request: SubscriptionUpdateRequest): Single<SubscriptionModel>
}
