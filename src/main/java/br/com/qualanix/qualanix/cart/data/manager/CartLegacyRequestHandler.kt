/*
 * Runs legacy cart updates one at a time: a request sent while another is running waits in a FIFO
 * queue and is sent once the current call succeeds or fails. Each queued request publishes its
 * start state before the call, then either its success state or an Error state. A successful
 * response is kept in memory, saved to CartStorage, published as the item count and tracked.
 * enqueueRequest, processNextRequest, fetch and whenIdle share the isBusy flag, the queue and a
 * single pending callback. Completion handlers run on the main thread through observeOnMainThread.
 */
package br.com.qualanix.qualanix.cart.data.manager

import br.com.qualanix.qualanix.cart.data.request.CartRequestMapper
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.core.extensions.disposeWith
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import br.com.qualanix.qualanix.core.extensions.findThrowable
import br.com.qualanix.qualanix.core.user.UserManager
import app.cart.CartItem
import cartmodel.ApiError
import app.cart.CheckoutResponse
import app.cart.CartResponse
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit
import br.com.qualanix.qualanix.cart.data.service.CartService
import br.com.qualanix.qualanix.flutter.cart.manager.CartAnalyticsTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class CartLegacyRequestHandler(
    private val cartService: CartService,
    private val cartStorage: CartStorage,
    private val userManager: UserManager,
    private val requestsMapper: CartRequestMapper,
    private val disposables: CompositeDisposable,
    private val cartManagerTracker: CartAnalyticsTracker
) : CartRequestHandler {

    /**
     * stateSubject is a PublishSubject, so a subscriber sees only states emitted after it
     * subscribes. countSubject is a BehaviorSubject, so it replays the latest count to each new
     * subscriber.
     */
    override val stateSubject = PublishSubject.create<CartState>()
    override val countSubject = BehaviorSubject.create<Int>()
    var cartResponse: CartResponse? = null
        private set

    /**
     * Set before a request or fetch is sent, and cleared only by processNextRequest once the queue
     * is empty.
     */
    private var isBusy = false
    /**
     * Only one callback is held, so a second whenIdle call while busy replaces the first.
     */
    private var pendingCallback: (() -> Unit)? = null
    private val requestQueue: Queue<QueuedRequest> = LinkedList()

    private fun publishCartCount(cartCount: Int) {
        countSubject.onNext(cartCount)
    }

    private fun publishState(state: CartState) {
        stateSubject.onNext(state)
    }

    // Only one request runs at a time; the others wait in the queue.
    private fun enqueueRequest(queuedRequest: QueuedRequest) {
        // When idle, the request skips the queue and goes out at once, and the busy flag makes
        // later requests queue behind it.
        if (isBusy) {
            requestQueue.add(queuedRequest)
        } else {
            isBusy = true
            sendRequest(queuedRequest)
        }
    }

    /**
     * Does not touch isBusy, because its callers set it. Both the success and failure paths end in
     * processNextRequest, which keeps the queue moving.
     */
    private fun sendRequest(queuedRequest: QueuedRequest) {
        with(queuedRequest) {
            publishState(startState)
            cartService.updateCartLegacy(
                cartStorage.appInstanceId.orEmpty(),
                request,
                userManager.photoUrl
            )
                .observeOnMainThread()
                .subscribe(
                    { handleSuccess(queuedRequest, it) },
                    { handleFailure(it) }
                )
                .disposeWith(disposables)
        }
    }

    /**
     * Saves the order's number, token, total and coupon, then its total quantity.
     */
    private fun applyCartData(cartData: CheckoutResponse) {
        cartStorage.saveOrder(
            cartData.number,
            cartData.token,
            cartData.total, cartData.coupon
        )
        with(cartData) {
            cartStorage.cartTotalQuantity = totalQuantity
        }
    }

    /**
     * Runs after each finished call. It clears isBusy before running the pending callback, so that
     * callback sees an idle handler.
     */
    private fun processNextRequest() {
        if (requestQueue.isEmpty()) {
            isBusy = false
            runPendingCallback()
        } else {
            sendRequest(requestQueue.remove())
        }
    }

    private fun runPendingCallback() {
        // The callback runs before the field is cleared. A whenIdle call made from inside it runs
        // immediately, because the handler is already idle.
        pendingCallback?.invoke()
        pendingCallback = null
    }

    /**
     * cartResponse is assigned first, so count subscribers that read cartItems get the new order.
     */
    private fun applyResponse(response: CartResponse) {
        cartResponse = response
        applyCartData(response.order)
        publishCartCount(response.order.totalQuantity)
        cartManagerTracker.trackSummaryProducts(response.order.summaryProducts)
    }

    private fun handleFailure(error: Throwable) {
        // apiError is null when no ApiError is found in the error, and then the Error state
        // carries a null message.
        val apiError = error.findThrowable(ApiError::class.java)
        publishState(CartState.Error(apiError?.message))
        processNextRequest()
    }

    private fun handleSuccess(queuedRequest: QueuedRequest, response: CartResponse) {
        // The success state is emitted before the response is applied, so a subscriber that reads
        // cartResponse at that moment still sees the previous response.
        publishState(queuedRequest.successState)
        applyResponse(response)
        processNextRequest()
    }

    /**
     * Applies a response obtained elsewhere without touching the queue or the busy flag.
     */
    fun updateCartResponse(cartResponse: CartResponse) {
        applyResponse(cartResponse)
    }

    /**
     * Empty list when no response is held or its order has no default products.
     */
    val cartItems: List<CartItem>
        get() = cartResponse?.order?.getDefaultProducts().orEmpty()

    override fun addCoupon(coupon: String) {
        enqueueRequest(
            QueuedRequest(
                request = requestsMapper.buildCouponRequest(coupon),
                startState = CartState.Loading,
                successState = CartState.Loaded
            )
        )
    }

    override fun fetch() {
        // Sends a call only when no response is held and an order number is stored; otherwise
        // nothing happens and isBusy is unchanged.
        if (cartResponse == null) {
            cartStorage.orderNumber?.let { cartId ->
                isBusy = true

                // Requests enqueued while this call is in flight wait behind it. After 2 seconds
                // the timeout raises an error; no state is published, and processNextRequest still
                // releases the queue.
                cartService.getCart(cartStorage.appInstanceId.orEmpty(), cartId, accessToken = userManager.photoUrl)
                    .timeout(DEFAULT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .observeOnMainThread()
                    .subscribe(
                        {
                            applyResponse(it)
                            processNextRequest()
                        },
                        { processNextRequest() }
                    )
                    .disposeWith(disposables)
            }
        }
    }

    override fun whenIdle(callback: () -> Unit) {
        // While busy, the callback is deferred until processNextRequest finds the queue empty.
        if (isBusy) {
            pendingCallback = callback
        } else {
            callback()
        }
    }

    override fun updateItems(items: List<CartItem>) {
        // associate keeps the last quantity for a repeated SKU, so [A×1, A×3] becomes {A=3}.
        val itemsMap = items.associate {
            with(it) {
                sku to quantity
            }
        }
        val request = requestsMapper.buildItemsRequest(itemsMap)
        enqueueRequest(
            QueuedRequest(
                request = request,
                startState = CartState.Updating,
                successState = CartState.Updated
            )
        )
    }

    /**
     * A null sku is sent as an empty string in the third argument.
     */
    override fun addItemWithOptions(item: CartItem, sku: String?, itemId: Int?, supplierName: String?) {
        enqueueRequest(
            QueuedRequest(
                request = requestsMapper.buildAddItemRequest(item.sku, item.quantity, sku.orEmpty()),
                startState = CartState.Updating,
                successState = CartState.Updated
            )
        )
    }

    /**
     * Sends the item's SKU and current quantity through the quantity request and uses the same
     * Updating/Updated states as other item changes.
     */
    override fun removeItem(item: CartItem) {
        enqueueRequest(
            QueuedRequest(
                request = requestsMapper.buildItemQuantityRequest(item.sku, item.quantity),
                startState = CartState.Updating,
                successState = CartState.Updated
            )
        )
    }

    /**
     * Clears only the held response, so the next fetch reloads the cart if an order number is
     * stored. The queue, the busy flag and storage are left as they are.
     */
    override fun reset() {
        cartResponse = null
    }

    companion object {
        /**
         * Seconds, used by the fetch timeout.
         */
        private const val DEFAULT_TIMEOUT_SECONDS = 2L
    }
}
