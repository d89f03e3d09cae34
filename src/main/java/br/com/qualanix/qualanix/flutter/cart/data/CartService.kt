/*
 * Declares the Retrofit POST endpoints for the cart, each sending an UpdateCartRequest body and
 * returning CartFlutterResponse. updateCart has no order in its URL, while addProducts and
 * addCoupons put orderNumber into the path and send orderToken as the X-Spree-Order-Token header.
 */
package br.com.qualanix.qualanix.flutter.cart.data

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CartService {

    @POST("superapp/cart")
    suspend fun updateCart(
        @Body updateCartRequest: UpdateCartRequest,
    ): CartFlutterResponse

    @POST("superapp/cart/{orderNumber}/products")
    suspend fun addProducts(
        @Header("X-Spree-Order-Token") orderToken: String?,
        @Path("orderNumber") orderNumber: String?,
        @Body updateCartRequest: UpdateCartRequest
    ): CartFlutterResponse

    @POST("superapp/cart/{orderNumber}/coupons")
    suspend fun addCoupons(
        @Header("X-Spree-Order-Token") orderToken: String?,
        @Path("orderNumber") orderNumber: String?,
        @Body updateCartRequest: UpdateCartRequest
    ): CartFlutterResponse
}
