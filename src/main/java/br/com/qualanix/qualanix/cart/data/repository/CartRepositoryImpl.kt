/*
 * Provides cart operations as Single results, usually by building a CartRequest with
 * CartRequestMapper and sending it through CartService with the stored app instance id and
 * userManager.photoUrl. Most operations go through sendCartRequest, which converts errors with
 * ApiError.from. replaceProduct, updateShippingLocations, getCheckoutStep, getCartSummary and
 * getProductRecommendations call the service directly and pass on its errors unchanged. Cart items
 * come from the shared CartLegacyRequestHandler, and fetchCart waits for that handler to become
 * idle before refreshing.
 */
package br.com.qualanix.qualanix.cart.data.repository

import br.com.qualanix.qualanix.cart.data.manager.CartLegacyRequestHandler
import br.com.qualanix.qualanix.cart.data.request.CartRequest
import br.com.qualanix.qualanix.cart.data.request.CartRequestMapper
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.core.cart.response.CartReplaceProductRecommendationsResponse
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutUpdateModel
import app.orderdetails.OrderDetailsResponse
import io.reactivex.Single
import app.cart.ShippingOptions
import app.cart.CartItem
import app.cart.CartResponse
import br.com.qualanix.qualanix.cart.data.service.CartService
import cartmodel.ApiError
import io.reactivex.schedulers.Schedulers

class CartRepositoryImpl(
    private val cartService: CartService,
    private val cartStorage: CartStorage,
    private val cartRequestHandler: CartLegacyRequestHandler,
    private val userManager: UserManager,
    private val requestsMapper: CartRequestMapper
) : CartRepository {

    override fun addCoupon(coupon: String): Single<CartResponse> {
        return sendCartRequest(requestsMapper.buildCouponRequest(coupon))
    }

    // Waits until the request handler has no pending requests before fetching.
    override fun fetchCart(): Single<CartResponse> {
        // The inner Single succeeds when whenIdle runs its callback: immediately if the handler is
        // idle, otherwise after it drains its queue.
        return Single.create<Boolean> { emitter ->
            cartRequestHandler.whenIdle {
                emitter.onSuccess(true)
            }
        }.flatMap {
            // subscribeOn applies only to the refresh call; the wait for idle completes on
            // whatever thread runs the whenIdle callback.
            sendCartRequest(requestsMapper.buildRefreshRequest()).subscribeOn(Schedulers.io())
        }
    }

    override fun removeCoupon(coupon: String): Single<CartResponse> {
        // Builds the same coupon request as addCoupon, with the second argument set to true.
        return sendCartRequest(requestsMapper.buildCouponRequest(coupon, true))
    }

    override fun changeSubscriptionPeriod(itemId: Int, periodUnit: String, sku: String): Single<CartResponse> {
        return sendCartRequest(requestsMapper.buildSubscriptionPeriodRequest(itemId, periodUnit, sku))
    }

    override fun replaceProduct(currentSku: String, selectedSku: String): Single<CartResponse> {
        // Calls the service directly, so errors are not converted to ApiError.
        return cartService.updateCart(
            getSessionId(),
            requestsMapper.buildReplaceProductRequest(currentSku, selectedSku),
            true,
            true,
            userManager.photoUrl
        )
    }

    override fun clearCart(): Single<CartResponse> {
        // Storage is cleared as soon as clearCart is called, before the refresh is subscribed and
        // whether or not it succeeds.
        cartStorage.clearCart()
        return sendCartRequest(requestsMapper.buildRefreshRequest())
    }

    private fun sendCartRequest(request: CartRequest): Single<CartResponse> {
        // Every error from the call is replaced by the result of ApiError.from before it reaches
        // subscribers.
        return cartService.updateCart(getSessionId(), request, true, true, userManager.photoUrl)
            .onErrorResumeNext { error: Throwable -> Single.error(ApiError.from(error)) }
    }

    override fun loadCart(periodDays: Int?, periodUnit: String?): Single<CartResponse> {
        return sendCartRequest(requestsMapper.buildSubscriptionRequest(periodDays, periodUnit))
    }

    override fun refreshCart(): Single<CartResponse> {
        return sendCartRequest(requestsMapper.buildRefreshRequest())
    }

    override fun loadCartWithItems(): Single<CartResponse> {
        // Uses the handler's held items, which are an empty list when no response is held.
        return sendCartRequest(requestsMapper.buildRequestWithItems(cartRequestHandler.cartItems))
    }

    override fun updateItemQuantity(sku: String, quantity: Int, subscriptionMonths: Int?): Single<CartResponse> {
        return sendCartRequest(requestsMapper.buildItemQuantityRequest(sku, quantity, subscriptionMonths))
    }

    override fun updateShippingLocations(itemId: Int, stockLocations: List<String>): Single<CartResponse> {
        // Uses sendCartUpdate with a single flag, and its errors pass through unconverted.
        return cartService.sendCartUpdate(
            getSessionId(),
            requestsMapper.buildStockLocationsRequest(itemId, stockLocations),
            true
        )
    }

    override fun getCheckoutStep(): Single<CheckoutStepModel> {
        // getCartId returns null when no order number is stored, and that null is passed to the
        // service as is.
        val model = CheckoutUpdateModel.forCart()
        return cartService.updateCheckout(getSessionId(), getCartId(), model)
    }

    override fun updateShippingOption(cartItemId: Int?, code: String?): Single<CartResponse> {
        // The shipping request is built from the handler's held items, not from a fresh fetch.
        return sendCartRequest(requestsMapper.buildShippingRequest(cartItemId, code, cartRequestHandler.cartItems))
    }

    override fun updatePostalCode(postalCode: String): Single<CartResponse> {
        // The postal code is stored immediately, whatever the outcome of the refresh.
        cartStorage.setUserLocation(postalCode)
        return sendCartRequest(requestsMapper.buildRefreshRequest())
    }

    override fun getCartSummary(): Single<OrderDetailsResponse> {
        // Sends the location stored in CartStorage, which updatePostalCode sets.
        return cartService.getCartSummary(getSessionId(), getCartId(), cartStorage.getUserLocation())
    }

    override fun updateGift(gift: CartItem, value: Boolean): Single<CartResponse> {
        return sendCartRequest(requestsMapper.buildGiftRequest(gift, value))
    }

    override fun getProductRecommendations(
        delivery: ShippingOptions,
        unavailableSku: String
    ): Single<CartReplaceProductRecommendationsResponse> {
        // Only the SKU of each held item is sent; the list is empty when no response is held.
        val cartCompositeKeys = cartRequestHandler.cartItems
                .map { it.sku }
        return cartService.getReplaceProductRecommendations(
            cartCompositeKeys,
            listOf(unavailableSku),
            delivery.shippingMethodId
        )
    }

    override fun addProduct(itemId: Int, sku: String): Single<CartResponse> {
        return sendCartRequest(requestsMapper.buildAddProductRequest(itemId, sku))
    }

    override fun changeProductQuantity(itemId: Int, sku: String): Single<CartResponse> {
        return sendCartRequest(requestsMapper.buildProductQuantityRequest(sku, itemId))
    }

    private fun getCartId(): String? = cartStorage.orderNumber

    /**
     * An empty string is used when no app instance id is stored.
     */
    private fun getSessionId(): String = cartStorage.appInstanceId.orEmpty()
}
