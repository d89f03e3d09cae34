/*
 * Only one cart request reaches the repository at a time. Each public add or coupon call wraps its
 * repository call and two statuses in a CartRequestConfig and hands it to enqueueRequest.
 * enqueueRequest either sends the request at once or queues it behind the running one. sendRequest
 * runs the call on an IO coroutine, then switches to Main for onSuccess or onError. Both of those
 * end in processNext, which sends the next queued request or, once the queue is empty, clears
 * isSending and fires any waiting message callback. Results go out through observeStatus and
 * observeCartCount, and order data is saved in cartStorage.
 */
package br.com.qualanix.qualanix.flutter.cart.manager

import app.cart.ErrorResponse
import app.cart.state.CartState
import br.com.qualanix.qualanix.core.extensions.parseErrorBody
import br.com.qualanix.qualanix.flutter.cart.data.CartFlutterResponse
import br.com.qualanix.qualanix.flutter.cart.data.CartRepository
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CartFlutterRequestHandler(
    private val cartStorage: CartStorage,
    private val cartRepository: CartRepository,
) : CartRequestHandler {
    /**
     * Goes through the same queue as the other cart changes. Observers see ApplyCouponInProgress
     * when it is sent and ApplyCouponSuccess after the repository returns.
     */
    override fun applyCoupon(coupon: String) = enqueueRequest(
        CartRequestConfig(
            requestBlock = { cartRepository.addCoupon(coupon) },
            inProgressStatus = CartState.ApplyCouponInProgress,
            successStatus = CartState.ApplyCouponSuccess
        )
    )

    /**
     * A BehaviorSubject replays its latest value to new subscribers, so late observers still get
     * the count set by refresh or by the last saved response.
     */
    override val observeCartCount: BehaviorSubject<Int> = BehaviorSubject.create()

    override fun refresh() {
        observeCartCount.onNext(cartStorage.cartTotalQuantity)
    }

    /**
     * A PublishSubject only delivers to observers already subscribed when a state is emitted, so
     * earlier states are not replayed.
     */
    override val observeStatus = PublishSubject.create<CartState>()

    /**
     * Sends one item with the subscription period and behavior. Success always reports
     * CartToggleState(true), whatever the response holds.
     */
    override fun addSubscribedItem(
        item: CartRequestItem,
        origin: String?,
        period: Int?,
        behavior: String?
    ) = enqueueRequest(
        CartRequestConfig(
            requestBlock = { cartRepository.addItems(listOf(item), period, behavior) },
            inProgressStatus = CartState.ItemEnabledState(true),
            successStatus = CartState.CartToggleState(true)
        )
    )

    override fun addItem(item: CartRequestItem) = addItems(listOf(item))

    /**
     * Set to true when a request is sent and reset only when processNext finds the queue empty.
     * enqueueRequest and subscribeMessages check it to decide whether to wait.
     */
    private var isSending = false

    // Requests run one at a time; the ones arriving meanwhile wait here.
    private var pendingRequests: Queue<CartRequestConfig> = LinkedList()
    /**
     * Holds at most one callback, so a second subscribeMessages call during a send replaces the
     * first.
     */
    private var messageCallback: ((message: String?) -> Unit)? = null

    private fun enqueueRequest(request: CartRequestConfig) {
        if (isSending) {
            pendingRequests.add(request)
            return
        }
        isSending = true
        sendRequest(request)
    }

    /**
     * Runs on Main after each completion. The callback only gets displayTotal once the queue is
     * empty, so a waiting subscriber receives the total of the last finished request.
     */
    private fun processNext(displayTotal: String?) {
        if (pendingRequests.isEmpty()) {
            isSending = false
            notifyCallback(displayTotal)
            return
        }
        val next = pendingRequests.remove()
        sendRequest(next)
    }

    private fun saveResponse(
        response: CartFlutterResponse,
    ) {
        // The order is stored first, then the quantity, then the count is pushed. Subscribers
        // therefore get a value that is already in storage.
        cartStorage.saveOrder(
            number = response.number,
            token = response.token,
            displayTotal = response.displayTotal,
            voucher = response.coupon
        )
        cartStorage.cartTotalQuantity = response.totalQuantity
        observeCartCount.onNext(response.totalQuantity)
    }

    private fun onError(e: Throwable) {
        // If the body does not parse into ErrorResponse, the state carries a null message. A
        // failure from any request is reported as CouponErrorState.
        val error = e.parseErrorBody(ErrorResponse::class.java)
        emitStatus(CartState.CouponErrorState(error?.error))
        // There is no response, so the stored display total is used. The queue still moves on
        // after a failure.
        processNext(cartStorage.displayTotal)
    }

    private fun onSuccess(
        request: CartRequestConfig,
        response: CartFlutterResponse,
    ) {
        // The success status goes out before the response is saved.
        emitStatus(request.successStatus)
        saveResponse(response)
        processNext(response.displayTotal)
    }

    /**
     * For example, (true, "pdp", _) gives AddItemWithDiscountClubSuccess, (true, "cart", false)
     * gives CartToggleState(false), and a null subscribe counts as true.
     */
    private fun resolveState(
        subscribeDiscountClub: Boolean?,
        origin: String?,
        subscribe: Boolean?,
    ): CartState {
        return if (subscribeDiscountClub == true && origin == "pdp") {
            CartState.AddItemWithDiscountClubSuccess
        } else {
            CartState.CartToggleState(subscribe ?: true)
        }
    }

    private fun sendRequest(
        request: CartRequestConfig,
    ) {
        emitStatus(request.inProgressStatus)
        // Each request gets a new scope. The block runs on IO, while both completion paths switch
        // to Main, so the queue and flag are updated there after each completion.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = request.requestBlock()
                withContext(Dispatchers.Main) {
                    onSuccess(request, response)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
        }
    }

    private fun emitStatus(
        state: CartState
    ) {
        observeStatus.onNext(state)
    }

    /**
     * Clearing after the call means a callback fires at most once.
     */
    private fun notifyCallback(displayTotal: String?) {
        messageCallback?.invoke(displayTotal)
        messageCallback = null
    }

    override fun addItems(
        items: List<CartRequestItem>,
        subscribeDiscountClub: Boolean?,
        discountClubOrigin: String?,
        enabled: Boolean,
    ) {
        enqueueRequest(
            CartRequestConfig(
                requestBlock = {
                    cartRepository.addItems(
                        items = items,
                        subscribeDiscountClubChecked = subscribeDiscountClub,
                        discountClubOrigin = discountClubOrigin
                    )
                },
                inProgressStatus = CartState.ItemEnabledState(enabled),
                successStatus = resolveState(subscribeDiscountClub, discountClubOrigin, enabled)
            )
        )
    }

    /**
     * With no request running, the callback gets the stored display total immediately. Otherwise
     * it is kept and called once the queue drains.
     */
    override fun subscribeMessages(callback: (message: String?) -> Unit) {
        val hasPendingRequests = isSending
        if (hasPendingRequests) {
            messageCallback = callback
        } else {
            callback.invoke(cartStorage.displayTotal)
        }
    }

    override fun clear() = Unit
}
