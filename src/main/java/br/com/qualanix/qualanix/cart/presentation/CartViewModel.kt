package br.com.qualanix.qualanix.cart.presentation

import analytics.AnalyticsEvent
import analytics.AnalyticsTrackerManager
import androidx.lifecycle.MutableLiveData
import br.com.qualanix.qualanix.cart.analytics.CartReplaceProductTracker
import br.com.qualanix.qualanix.cart.data.manager.CartLegacyRequestHandler
import br.com.qualanix.qualanix.cart.data.repository.CartRepository
import br.com.qualanix.qualanix.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.core.arch.presentation.SingleLiveEvent
import br.com.qualanix.qualanix.core.base.BaseViewModel
import br.com.qualanix.qualanix.core.cart.response.CartReplaceProductRecommendationsResponse
import br.com.qualanix.qualanix.core.cart.response.RecommendationResponse
import br.com.qualanix.qualanix.core.extensions.addTo
import br.com.qualanix.qualanix.core.extensions.applySchedulers
import br.com.qualanix.qualanix.core.extensions.findThrowable
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.core.util.lang.isNullOrEmpty
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutError
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStep
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStepModel
import br.com.qualanix.qualanix.refactor.presentation.checkout.CheckoutTracker
import br.com.qualanix.qualanix.utils.findError
import campaign.CartCampaign
import cartmodel.ApiError
import cartmodel.CartDeliveryOptionResponse
import cartmodel.CartGiftItem
import cartmodel.CartResponse
import cartmodel.CartUnavailableItem
import fo.k_2
import showcase.CartShowcaseMapper

class CartViewModel(
    private val cartRepository: CartRepository,
    private val cartRequestHandler: CartLegacyRequestHandler,
    private val cartStorage: CartStorage,
    private val userManager: UserManager,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val checkoutTracker: CheckoutTracker,
    private val cartReplaceProductTracker: CartReplaceProductTracker,
    private val cartMapper: CartMapper,
    private val cartShowcaseMapper: CartShowcaseMapper
) : BaseViewModel() {

    val state = MutableLiveData<CartState>()
    val showcase = MutableLiveData<CartCampaign>()
    val actionEvent = SingleLiveEvent<CartActionEvent>()
    val orderDetailsEvent = SingleLiveEvent<CartOrderDetailsEvent>()
    val recommendations = MutableLiveData<RecommendationResponse>()
    val replaceProductEvent = SingleLiveEvent<CartReplaceProductEvent>()

    private fun executeCartCall(call: k_2<CartResponse>, canRetryOnError: Boolean = false) {
        call
            .applySchedulers()
            .doOnSubscribe { state.value = CartState.Loading }
            .subscribe({ cart: CartResponse ->
                handleCartLoaded(cart)
                // The response is saved even when it holds zero items, so the cache always follows
                // the last successful call.
                persistCart(cart)
            }, { throwable: Throwable ->
                if (!canRetryOnError) {
                    // Without a retry option the last cached cart is shown again, then the Error
                    // state below replaces Loaded so the UI still reports the failure.
                    cartRequestHandler.getCachedCart()?.run {
                        applyCart(this)
                    }
                }
                // Only an ApiError found in the throwable chain supplies a message; otherwise the
                // Error state carries null.
                val error = throwable.findThrowable(ApiError::class.java)
                state.value = CartState.Error(error?.message, canRetryOnError)
            })
            .addTo(compositeDisposable)
    }

    private fun executeCheckoutCall() {
        cartRepository.checkout()
            .applySchedulers()
            .doOnSubscribe {
                state.value = CartState.Loading
            }.subscribe({ checkout ->
                actionEvent.value = CartActionEvent.Checkout(checkout)
                trackCheckoutStep(checkout)
            }, { throwable ->
                val error =
                    findError(throwable, CheckoutError::class.java)
                state.value = CartState.Error(error?.message, false)
            })
            .addTo(compositeDisposable)
    }

    private fun getReplaceProducts(delivery: CartDeliveryOptionResponse, unavailableItem: CartUnavailableItem) {
        replaceProductEvent.value = CartReplaceProductEvent.Loading

        // A missing sku is sent as an empty string.
        val sku = unavailableItem.sku ?: ""

        cartRepository.getReplaceProducts(delivery, sku)
            .applySchedulers()
            .subscribe({
                publishReplaceProductResult(it, delivery, unavailableItem)
            }, {
                // A failed lookup is shown as Empty rather than as an error.
                replaceProductEvent.value = CartReplaceProductEvent.Empty
            })
            .addTo(compositeDisposable)
    }

    private fun publishReplaceProductResult(
        it: CartReplaceProductRecommendationsResponse,
        delivery: CartDeliveryOptionResponse,
        unavailableItem: CartUnavailableItem
    ) {
        if (it.products.isEmpty()) {
            if (delivery.details == null) {
                replaceProductEvent.value = CartReplaceProductEvent.NoProducts
            } else {
                // The null check above makes the non-null assertion hold.
                replaceProductEvent.value = CartReplaceProductEvent.Blocked(delivery.details!!)
            }
        } else {
            replaceProductEvent.value = CartReplaceProductEvent.Products(delivery, unavailableItem, it)
        }
    }

    private fun trackUnavailableItems(list: List<CartDeliveryOptionResponse>?) {
        // One unavailable option is enough to track the cart once.
        var item = list?.find { !it.isAvailable }
        if (item != null) {
            cartReplaceProductTracker.trackUnavailable()
        }
    }

    private fun handleCartLoaded(cart: CartResponse) {
        // An empty cart skips applyCart, so showcase and recommendations keep their previous
        // values.
        if (cart.summary.itemsCount > 0) {
            applyCart(cart)

            val list = cart.delivery?.options
            trackUnavailableItems(list)
        } else {
            state.value = CartState.Empty
        }
    }

    private fun applyCart(cart: CartResponse) {
        cartMapper.map(cart)
        state.value = CartState.Loaded(cart = cart)
        publishRecommendations(cart)
    }

    fun loadCartAndTrack(listId: Int? = null, listName: String? = null) {
        executeCartCall(cartRepository.loadCart(listId, listName))
        // This reads whatever cart is cached now; the load just started may not have replaced it
        // yet.
        trackCartItems()
    }

    private fun trackCheckoutStep(checkout: CheckoutStepModel) {
        val checkoutStep: CheckoutStep = checkout.code

        checkoutTracker.trackStep(checkoutStep)
    }

    private fun trackCartItems() {
        // Items are tracked only with a session and a cached cart; the variant field is always
        // sent empty.
        if (userManager.hasSession()) {
            cartRequestHandler.getCachedCart()?.let { cart ->
                cart.summary.items?.forEach { item ->
                    AnalyticsEvent.CartViewed(
                        item.sku,
                        item.name,
                        "",
                        item.brand ?: "",
                        item.price,
                        item.category,
                        "cart"
                    ).let {
                        analyticsTrackerManager.track(it)
                    }
                }
            }
        }
    }

    private fun persistCart(cart: CartResponse) {
        cartRequestHandler.saveCart(cart)
    }

    private fun publishRecommendations(cart: CartResponse) {
        if (cart.showcase != null && !cart.showcase?.products.isNullOrEmpty()) {
            cartMapper.mapRecommendations(cart)
            showcase.value = cartShowcaseMapper.map(cart.showcase!!)
            // Showcase and recommendations are exclusive: a non-empty showcase wins and clears
            // recommendations. If both are empty, neither is changed.
            recommendations.value = null
        } else if (!cart.recommendations?.products.isNullOrEmpty()) {
            cartMapper.mapRecommendations(cart)
            recommendations.value = cart.recommendations!!
            showcase.value = null
        }
    }

    private fun addToCart(quantity: Int, sku: String) {

        val cart = cartRequestHandler.getCachedCart()
        // With no cached cart nothing happens and no event is sent.
        cart?.run {
            if (this.canAddProducts) {
                executeCartCall(cartRepository.addToCart(quantity, sku))
            } else {
                actionEvent.value = CartActionEvent.Unavailable
            }
        }
    }

    fun replaceSku(currentSku: String, selectedSku: String) {
        executeCartCall(cartRepository.replaceSku(currentSku, selectedSku))
    }

    fun selectShippingMethod(methodId: Int, stockLocations: List<String>) {
        val cart = cartRequestHandler.getCachedCart()
        cart?.run {
            // The cached cart is updated and shown before the server answers; the server response
            // only refreshes recommendations, and errors have no handler here.
            cartMapper.applyShippingMethod(this, methodId)
            applyCart(this)
        }
        cartRepository.selectShippingMethod(methodId, stockLocations)
            .applySchedulers()
            .subscribe {
                publishRecommendations(it)
            }
            .addTo(compositeDisposable)
    }

    fun fetchCart() {
        executeCartCall(cartRepository.fetchCart())
    }

    fun applyCoupon(coupon: String) {
        executeCartCall(cartRepository.applyCoupon(coupon))
    }

    fun applyPostalCode(postalCode: String) {
        executeCartCall(cartRepository.applyPostalCode(postalCode))
    }

    fun loadCart() {
        if (cartStorage.hasCart()) {
            if (userManager.isLoggedIn() && !cartStorage.isSynced()) {
                executeCartCall(cartRepository.synchronizeCart())
                // The synced flag is set as soon as the call is started, whatever its outcome, so
                // a later loadCart takes the getCart path.
                cartStorage.setSynced(true)
            } else {
                // Retry is allowed here, so a failure does not fall back to the cached cart.
                executeCartCall(cartRepository.getCart(), true)
            }
        } else {
            state.value = CartState.Empty
        }
    }

    fun onCheckoutClicked() {
        // Restriction is checked before login, and the blocked flag only for logged-in users;
        // without a cached cart nothing is emitted.
        cartRequestHandler.getCachedCart()?.let { cart ->
            if (cart.summary.isRestricted) {
                actionEvent.value = CartActionEvent.Restricted
            } else if (userManager.isLoggedIn()) { // LOGGED IN
                // BLOCKED
                if (cart.summary.isBlocked) {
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
        cartRepository.getOrderDetails()
            .applySchedulers()
            .doOnSubscribe { orderDetailsEvent.value = CartOrderDetailsEvent.Loading }
            .subscribe({
                orderDetailsEvent.value = CartOrderDetailsEvent.Loaded(it)
            }, {
                orderDetailsEvent.value = CartOrderDetailsEvent.Error
            })
            .addTo(compositeDisposable)
    }

    fun onDeliverySelected(delivery: CartDeliveryOptionResponse) {
        val details = delivery.details
        val replaceProducts = details?.unavailableItems ?: listOf()

        // Zero unavailable items gives NoProducts, exactly one fetches replacements, and more than
        // one blocks the delivery.
        if (replaceProducts.isEmpty()) {
            replaceProductEvent.value = CartReplaceProductEvent.NoProducts

        } else if (replaceProducts.size == 1) {
            val unavailableItem: CartUnavailableItem = replaceProducts.first()

            getReplaceProducts(delivery, unavailableItem)
        } else {
            // details is non-null here because a non-empty list can only come from details.
            replaceProductEvent.value = CartReplaceProductEvent.Blocked(details!!)
        }
    }

    /**
     * This skips the restricted, login and blocked checks done in onCheckoutClicked.
     */
    fun startCheckout() = executeCheckoutCall()

    fun redeemCoupon(coupon: String) {
        executeCartCall(cartRepository.redeemCoupon(coupon))
    }

    fun addProduct(product: CartGiftItem) {
        val cart = cartRequestHandler.getCachedCart()
        cart?.run {
            if (this.canAdd(product)) {
                executeCartCall(cartRepository.addProduct(product.id, product.sku))
                // The event is tracked when the call starts, not when it succeeds.
                AnalyticsEvent.ProductAdded(
                    product.sku,
                    product.name,
                    product.brand ?: "",
                    "",
                    product.quantity,
                    product.price.toDouble(),
                    product.category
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

    fun toggleGift(gift: CartGiftItem, addToCart: Boolean) {
        executeCartCall(cartRepository.toggleGift(gift, addToCart))
    }

    fun addSkuToCart(quantity: Int, sku: String, cep: String? = null) {
        // Quantity 1 goes through the cached-cart availability check; other quantities need a
        // postal code, and a null one makes this a no-op.
        if (quantity == 1) addToCart(quantity, sku)
        else cep?.let {
            executeCartCall(cartRepository.addSku(quantity, it, sku))
        }
    }

    fun updateItemQuantity(sku: String, quantity: Int, storePickupId: Int? = null) {
        executeCartCall(cartRepository.updateItemQuantity(sku, quantity, storePickupId))
    }

}
