/*
 * Declares the cart's HTTP endpoints for Retrofit, each returning an RxJava Single with one parsed
 * response or an error. Most calls send the session id in the X-Session-Id header. The cart writes
 * send a CartRequest as the body. Retrofit leaves a header out when its value is null, so a null
 * access token sends no X-Access-Token.
 */
package br.com.qualanix.qualanix.cart.data.service

import app.cart.CartResponse
import app.orderdetails.OrderDetailsResponse
import br.com.qualanix.qualanix.cart.data.request.CartRequest
import br.com.qualanix.qualanix.core.cart.response.CartReplaceProductRecommendationsResponse
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The native cart's backend. The backend is outside the tree: these paths are ours.
 */
interface CartService {

    /**
     * Same path and body as sendCartUpdate, but this is a POST. It also takes the recommendations
     * flag and the access token, and sendCartUpdate takes neither.
     */
    @POST("cart")
    fun updateCart(
        @Header("X-Session-Id") sessionId: String,
        @Body request: CartRequest,
        @Query("with_shipping") withShipping: Boolean,
        @Query("with_recommendations") withRecommendations: Boolean,
        @Header("X-Access-Token") accessToken: String?
    ): Single<CartResponse>

    @PUT("cart")
    fun sendCartUpdate(
        @Header("X-Session-Id") sessionId: String,
        @Body request: CartRequest,
        @Query("with_shipping") withShipping: Boolean
    ): Single<CartResponse>

    @POST("cart/legacy")
    fun updateCartLegacy(
        @Header("X-Session-Id") sessionId: String,
        @Body request: CartRequest,
        @Header("X-Access-Token") accessToken: String?
    ): Single<CartResponse>

    /**
     * Retrofit URL-encodes cartId into the path segment.
     */
    @GET("cart/{cartId}")
    fun getCart(
        @Header("X-Session-Id") sessionId: String,
        @Path("cartId") cartId: String,
        @Header("X-Access-Token") accessToken: String?
    ): Single<CartResponse>

    /**
     * cartId is nullable here, unlike in getCart. Retrofit rejects a null path value, so the call
     * fails before any request is sent.
     */
    @POST("checkout/{cartId}")
    fun updateCheckout(
        @Header("X-Session-Id") sessionId: String,
        @Path("cartId") cartId: String?,
        @Body model: CheckoutUpdateModel
    ): Single<CheckoutStepModel>

    @GET("cart/{cartId}/summary")
    fun getCartSummary(
        @Header("X-Session-Id") sessionId: String,
        @Path("cartId") cartId: String?,
        @Query("zipcode") postalCode: String?
    ): Single<OrderDetailsResponse>

    /**
     * Retrofit repeats a list query once per element: two unavailable skus a and b give
     * unavailable_skus=a&unavailable_skus=b. This is the only call here that sends no session
     * header.
     */
    @GET("cart/replace_products")
    fun getReplaceProductRecommendations(
        @Query("cart_items") cartCompositeKeys: List<String>,
        @Query("unavailable_skus") unavailableSkus: List<String>,
        @Query("shipping_method_id") shippingMethodId: Int
    ): Single<CartReplaceProductRecommendationsResponse>
}
