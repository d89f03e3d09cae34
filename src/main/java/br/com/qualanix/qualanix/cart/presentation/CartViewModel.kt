/*
 * Drives the cart screen by running repository calls as RxJava Singles and turning their results
 * into LiveData state and one-shot events for the view. Most cart calls go through
 * executeCartCall, which shows Loading, publishes the cart or Empty on success, and stores the
 * answer in cartRequestHandler. Checkout, adding items, shipping selection, delivery replacement
 * and tracking then read that stored cart back, so what they see depends on the last stored
 * answer. Each subscription is added to the inherited disposables.
 */
package br.com.qualanix.qualanix.cart.presentation

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.EventTracker
import androidx.lifecycle.MutableLiveData
import br.com.qualanix.qualanix.cart.analytics.CartReplaceProductAnalytics
import br.com.qualanix.qualanix.cart.data.manager.CartLegacyRequestHandler
import br.com.qualanix.qualanix.cart.data.repository.CartRepository
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.core.arch.presentation.SingleLiveEvent
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.core.cart.response.CartReplaceProductRecommendationsResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationResponse
import br.com.qualanix.qualanix.core.extensions.disposeWith
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import br.com.qualanix.qualanix.core.extensions.findThrowable
import br.com.qualanix.qualanix.core.user.UserManager
import app.cart.CartItem
import app.cart.ShippingOptions
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStep
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutAnalytics
import app.showcase.mapper.ShowcaseMapper
import cart.showcase.CartShowcaseViewObject
import cartmodel.ApiError
import app.cart.CartResponse
import io.reactivex.Single

class CartViewModel(
    private val cartRepository: CartRepository,
    private val cartRequestHandler: CartLegacyRequestHandler,
    private val cartStorage: CartStorage,
    private val userManager: UserManager,
    private val analyticsTrackerManager: EventTracker,
    private val checkoutTracker: CheckoutAnalytics,
    private val cartReplaceProductTracker: CartReplaceProductAnalytics,
    private val cartMapper: CartMapper,
    private val cartShowcaseMapper: ShowcaseMapper
) : BaseViewModel() {

    /**
     * Loading, Loaded, Empty and Error are set by cart, checkout and shipping calls; the last
     * assignment on the main thread wins.
     */
    val state = MutableLiveData<CartState>()
    /**
     * Kept opposite to recommendations: publishRecommendations sets one and clears the other, but
     * leaves both as they were when neither source has products.
     */
    val showcase = MutableLiveData<CartShowcaseViewObject>()
    val actionEvent = SingleLiveEvent<CartActionEvent>()
    val orderDetailsEvent = SingleLiveEvent<CartOrderDetailsEvent>()
    val recommendations = MutableLiveData<RecommendationResponse>()
    val replaceProductEvent = SingleLiveEvent<CartReplaceProductEvent>()

    /**
     * When canRetryOnError is false, a failure first re-applies the stored cart so the screen
     * keeps its content, then sets Error; when true, only Error with the retry flag is set.
     */
    private fun executeCartCall(call: Single<CartResponse>, canRetryOnError: Boolean = false) {
        call
            .observeOnMainThread()
            .doOnSubscribe { state.value = CartState.Loading }
            .subscribe({ cart: CartResponse ->
                handleCartLoaded(cart)
                // Runs after handleCartLoaded, so a cart with zero quantity is still stored even
                // though the screen shows Empty.
                persistCart(cart)
            }, { throwable: Throwable ->
                if (!canRetryOnError) {
                    // With no stored cart nothing is re-applied and only the Error state follows.
                    cartRequestHandler.cartResponse?.run {
                        applyCart(this)
                    }
                }
                // If findThrowable finds no ApiError, the Error state carries a null message.
                val error = throwable.findThrowable(ApiError::class.java)
                state.value = CartState.Error(error?.message, canRetryOnError)
            })
            .disposeWith(disposables)
    }

    /**
     * A successful step becomes a Checkout action and is tracked; a failure becomes a
     * non-retryable Error.
     */
    private fun executeCheckoutCall() {
        cartRepository.getCheckoutStep()
            .observeOnMainThread()
            .doOnSubscribe {
                state.value = CartState.Loading
            }.subscribe({ checkout ->
                actionEvent.value = CartActionEvent.Checkout(checkout)
                trackCheckoutStep(checkout)
            }, { throwable ->
                val error =
                    throwable.findThrowable(ApiError::class.java)
                state.value = CartState.Error(error?.message, false)
            })
            .disposeWith(disposables)
    }

    private fun getReplaceProducts(delivery: ShippingOptions, unavailableItem: CartItem) {
        // Set before the request so the view shows progress; a request failure later gives Empty,
        // which differs from NoProducts.
        replaceProductEvent.value = CartReplaceProductEvent.Loading

        // An item without sku is queried with an empty sku.
        val sku = unavailableItem.sku ?: ""

        cartRepository.getProductRecommendations(delivery, sku)
            .observeOnMainThread()
            .subscribe({
                publishReplaceProductResult(it, delivery, unavailableItem)
            }, {
                replaceProductEvent.value = CartReplaceProductEvent.Empty
            })
            .disposeWith(disposables)
    }

    private fun publishReplaceProductResult(
        it: CartReplaceProductRecommendationsResponse,
        delivery: ShippingOptions,
        unavailableItem: CartItem
    ) {
        // With no recommendations, a delivery without a message gives NoProducts and one with a
        // message gives Blocked with that text; any recommendation gives Products.
        if (it.recommendations.isEmpty()) {
            if (delivery.message == null) {
                replaceProductEvent.value = CartReplaceProductEvent.NoProducts
            } else {
                replaceProductEvent.value = CartReplaceProductEvent.Blocked(delivery.message!!)
            }
        } else {
            replaceProductEvent.value = CartReplaceProductEvent.Products(delivery, unavailableItem, it)
        }
    }

    private fun trackUnavailableItems(list: List<ShippingOptions>?) {
        // Tracks once when at least one option is unavailable, not once per option.
        var item = list?.find { !it.available }
        if (item != null) {
            cartReplaceProductTracker.trackUnavailable()
        }
    }

    private fun handleCartLoaded(cart: CartResponse) {
        // Only a positive total quantity reaches applyCart; for zero the mapper and
        // recommendations are skipped and the screen goes Empty.
        if (cart.order.totalQuantity > 0) {
            applyCart(cart)

            val list = cart.shipping?.deliveryOptions
            trackUnavailableItems(list)
        } else {
            state.value = CartState.Empty
        }
    }

    /**
     * The mapper runs on the cart before it is published as Loaded, then recommendations are
     * chosen from it.
     */
    private fun applyCart(cart: CartResponse) {
        cartMapper.map(cart)
        state.value = CartState.Loaded(cart = cart)
        publishRecommendations(cart)
    }

    fun loadCartAndTrack(listId: Int? = null, listName: String? = null) {
        executeCartCall(cartRepository.loadCart(listId, listName))
        // Issued right after the load starts, so it reads whatever cart the handler holds at that
        // moment rather than this load's answer.
        trackCartItems()
    }

    private fun trackCheckoutStep(checkout: CheckoutStepModel) {
        val checkoutStep: CheckoutStep = checkout.step

        checkoutTracker.trackCheckoutStep(checkoutStep)
    }

    private fun trackCartItems() {
        // Only runs when hasUser is true and a cart is stored; each summary product gives one
        // ProductViewEvent, with missing brand or category sent as empty text.
        if (userManager.hasUser()) {
            cartRequestHandler.cartResponse?.let { cart ->
                cart.order.summaryProducts.forEach { item ->
                    Event.ProductViewEvent(
                        item.sku,
                        item.name,
                        item.brand ?: "",
                        item.category ?: "",
                        "",
                        item.price
                    ).let {
                        analyticsTrackerManager.track(it)
                    }
                }
            }
        }
    }

    private fun persistCart(cart: CartResponse) {
        cartRequestHandler.updateCartResponse(cart)
    }

    private fun publishRecommendations(cart: CartResponse) {
        // dyRecommendations wins: if it has products the showcase is shown and plain
        // recommendations cleared, otherwise plain recommendations with products are shown and the
        // showcase cleared.
        if (cart.dyRecommendations != null && !cart.dyRecommendations?.products.isNullOrEmpty()) {
            cartMapper.mapRecommendations(cart)
            showcase.value = cartShowcaseMapper.mapShowcase(cart.dyRecommendations!!)
            recommendations.value = null
        } else if (!cart.recommendation?.products.isNullOrEmpty()) {
            cartMapper.mapRecommendations(cart)
            recommendations.value = cart.recommendation!!
            showcase.value = null
        }
    }

    private fun addToCart(quantity: Int, sku: String) {

        val cart = cartRequestHandler.cartResponse
        cart?.run {
            // A subscribed order refuses the change with Unavailable; with no stored cart nothing
            // happens.
            if (!this.order.subscribed) {
                // No store pickup id is passed for this path.
                executeCartCall(cartRepository.updateItemQuantity(sku, quantity, null))
            } else {
                actionEvent.value = CartActionEvent.Unavailable
            }
        }
    }

    fun replaceSku(currentSku: String, selectedSku: String) {
        executeCartCall(cartRepository.replaceProduct(currentSku, selectedSku))
    }

    fun selectShippingMethod(methodId: Int, stockLocations: List<String>) {
        val cart = cartRequestHandler.cartResponse
        cart?.run {
            // The cached cart is updated and shown before the server answers; the server response
            // only refreshes recommendations, and a failure is reported as an Error state.
            cartMapper.applyShippingMethod(this, methodId)
            applyCart(this)
        }
        // This request runs even when no cart is stored, in which case only its answer updates
        // recommendations.
        cartRepository.updateShippingLocations(methodId, stockLocations)
            .observeOnMainThread()
            .subscribe({
                publishRecommendations(it)
            }, { throwable ->
                val error = throwable.findThrowable(ApiError::class.java)
                state.value = CartState.Error(error?.message, false)
            })
            .disposeWith(disposables)
    }

    fun fetchCart() {
        executeCartCall(cartRepository.fetchCart())
    }

    fun applyCoupon(coupon: String) {
        executeCartCall(cartRepository.addCoupon(coupon))
    }

    fun applyPostalCode(postalCode: String) {
        executeCartCall(cartRepository.updatePostalCode(postalCode))
    }

    fun loadCart() {
        // A valid order after login that was not yet refreshed loads with items; otherwise it is
        // refreshed with retry allowed; without a valid order the screen is Empty.
        if (cartStorage.hasValidOrder()) {
            if (userManager.isLoggedIn() && !cartStorage.isUpdatedAfterLogin) {
                executeCartCall(cartRepository.loadCartWithItems())
                // Set as soon as the call is issued, so later loads refresh even if this one
                // fails.
                cartStorage.isUpdatedAfterLogin = true
            } else {
                executeCartCall(cartRepository.refreshCart(), true)
            }
        } else {
            state.value = CartState.Empty
        }
    }

    fun onCheckoutClicked() {
        // Does nothing without a stored cart; the promotional alert is checked before login, and
        // logged-in users with promotional items are Blocked instead of reaching checkout.
        cartRequestHandler.cartResponse?.let { cart ->
            if (cart.order.displayPromotionalItemAlert) {
                actionEvent.value = CartActionEvent.Restricted
            } else if (userManager.isLoggedIn()) { // LOGGED IN
                // BLOCKED
                if (cart.order.hasPromotionalItems()) {
                    actionEvent.value = CartActionEvent.Blocked
                } else {
                    executeCheckoutCall()
                }
            } else {
                actionEvent.value = CartActionEvent.NotLoggedIn
            }
        }
    }

    fun onOrderDetailsClicked() {
        cartRepository.getCartSummary()
            .observeOnMainThread()
            .doOnSubscribe { orderDetailsEvent.value = CartOrderDetailsEvent.Loading }
            .subscribe({
                // Order details use their own event, so they never change the cart state.
                orderDetailsEvent.value = CartOrderDetailsEvent.Loaded(it)
            }, {
                orderDetailsEvent.value = CartOrderDetailsEvent.Error
            })
            .disposeWith(disposables)
    }

    fun onDeliverySelected(delivery: ShippingOptions) {
        val details = delivery.message
        val replaceProducts = unavailableItemsOf(delivery)

        // Zero unavailable items gives NoProducts, exactly one fetches replacements, and more than
        // one blocks the delivery when it has a message, else gives NoProducts.
        if (replaceProducts.isEmpty()) {
            replaceProductEvent.value = CartReplaceProductEvent.NoProducts

        } else if (replaceProducts.size == 1) {
            val unavailableItem: CartItem = replaceProducts.first()

            // The fetch can still end as Blocked, NoProducts or Empty depending on its answer and
            // the delivery message.
            getReplaceProducts(delivery, unavailableItem)
        } else if (details == null) {
            replaceProductEvent.value = CartReplaceProductEvent.NoProducts
        } else {
            replaceProductEvent.value = CartReplaceProductEvent.Blocked(details)
        }
    }

    /**
     * The cart's products that the option leaves out, found by the skus it lists.
     */
    private fun unavailableItemsOf(delivery: ShippingOptions): List<CartItem> {
        // A null list counts as empty, so every stored item is kept out of the result.
        val unavailableSkus = delivery.unavailableLineItems.orEmpty()
        // Only items in the handler's stored cart can match; skus listed by the option but absent
        // from the cart are ignored.
        return cartRequestHandler.cartItems.filter { it.sku in unavailableSkus }
    }

    /**
     * Calls the checkout step directly, without the promotional and login checks of
     * onCheckoutClicked.
     */
    fun startCheckout() = executeCheckoutCall()

    fun removeCoupon(coupon: String) {
        executeCartCall(cartRepository.removeCoupon(coupon))
    }

    fun addProduct(product: CartItem) {
        val cart = cartRequestHandler.cartResponse
        cart?.run {
            // Refused products give Unavailable and send no request or tracking; with no stored
            // cart nothing happens.
            if (this.isProductAddable(product)) {
                executeCartCall(cartRepository.addProduct(product.id, product.sku))
                // Tracked as soon as the request is issued, before the server confirms the add.
                Event.ProductAddToCartEvent(
                    product.sku,
                    product.name,
                    product.brand ?: "",
                    "",
                    "",
                    product.price.toDouble()
                ).let {
                    analyticsTrackerManager.track(it)
                }
            } else {
                actionEvent.value = CartActionEvent.Unavailable
            }
        }
    }

    fun refreshCart() {
        executeCartCall(cartRepository.refreshCart())
    }

    fun toggleGift(gift: CartItem, addToCart: Boolean) {
        executeCartCall(cartRepository.updateGift(gift, addToCart))
    }

    fun addSkuToCart(quantity: Int, sku: String, cep: String? = null) {
        // A quantity of 1 is a plain add; any other quantity is sent as a subscription period
        // change and needs cep, so for example quantity 3 with a null cep issues no call.
        if (quantity == 1) addToCart(quantity, sku)
        else cep?.let {
            executeCartCall(cartRepository.changeSubscriptionPeriod(quantity, it, sku))
        }
    }

    fun updateItemQuantity(sku: String, quantity: Int, storePickupId: Int? = null) {
        executeCartCall(cartRepository.updateItemQuantity(sku, quantity, storePickupId))
    }

}
