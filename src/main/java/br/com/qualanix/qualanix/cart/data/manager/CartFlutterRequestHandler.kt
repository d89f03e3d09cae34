/*
 * Runs cart operations one at a time: each public mutation wraps a repository call in a
 * CartRequest and passes it to doRequest, which starts it at once or appends it to a FIFO queue
 * while another is in flight. requestItem emits the progress event, runs the call on the IO
 * dispatcher, then on the main dispatcher stores the returned cart identity and count, publishes
 * the success event and new count, and moves on through processNext. processNext takes queued
 * requests in arrival order and, once the queue is empty, clears busy and fires any waiting idle
 * callback.
 */
package br.com.qualanix.qualanix.cart.data.manager

import br.com.qualanix.qualanix.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.core.extensions.findCause
import br.com.qualanix.qualanix.flutter.cart.data.CartRepository
import events.CartEvent
import errors.ApiError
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
    private val cartRepository: CartRepository
) : CartRequestHandler {

    /**
     * A PublishSubject gives subscribers only events emitted after they subscribe, so a late
     * subscriber misses an earlier progress or failure event.
     */
    override val events: PublishSubject<CartEvent> = PublishSubject.create()
    /**
     * Replays the latest count to new subscribers, but holds nothing until refreshCartCount or a
     * successful request emits one.
     */
    override val cartCount: BehaviorSubject<Int> = BehaviorSubject.create()

    /**
     * Holds a single callback, so a second whenIdle call while busy replaces the first.
     */
    private var whenIdleCallback: (() -> Unit)? = null
    private var busy = false
    private var queue: Queue<CartRequest> = LinkedList()


    override fun applyCoupon(coupon: String) {
        doRequest(
            CartRequest(
                request = { cartRepository.applyCoupon(coupon) },
                cartEventProgress = CartEvent.CouponStarted,
                cartEventSuccess = CartEvent.CouponFinished
            )
        )
    }

    override fun refreshCartCount() {
        cartCount.onNext(cartStorage.getCount())
    }

    override fun addItems(items: List<CartItem>) {
        doRequest(
            CartRequest(
                request = { cartRepository.addItems(items) },
                cartEventProgress = CartEvent.ItemsStarted,
                cartEventSuccess = CartEvent.ItemsFinished
            )
        )
    }

    override fun clear() {
    }

    // Runs the callback now, or once the pending requests have finished
    override fun whenIdle(callback: () -> Unit) {
        if (busy) {
            whenIdleCallback = callback
            return
        } else
            callback()
    }

    override fun addSubscribedItem(
        item: CartItem,
        source: String?,
        period: Int?,
        behavior: String?
    ) {
        doRequest(
            CartRequest(
                request = { cartRepository.addItems(listOf(item), period, behavior) },
                cartEventProgress = CartEvent.ItemsStarted,
                cartEventSuccess = CartEvent.ItemsFinished
            )
        )
    }

    override fun addItem(item: CartItem) {
        addItems(listOf(item))
    }

    private fun doRequest(cartRequest: CartRequest) {
        if (busy) {
            queue.add(cartRequest)
            return
        } else {
            // Set before the request starts so that calls arriving while it runs are queued rather
            // than run alongside it.
            busy = true
            requestItem(cartRequest)
        }
    }

    private fun requestItem(cartRequest: CartRequest) {
        notifyEvent(cartRequest.cartEventProgress)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val cartResponse = cartRequest.request()

                withContext(Dispatchers.Main) {
                    notifyEvent(cartRequest.cartEventSuccess)
                    cartStorage.saveCart(
                        cartId = cartResponse.cartId,
                        cartHash = cartResponse.cartHash,
                        token = cartResponse.cartToken
                    )
                    cartStorage.saveCount(cartResponse.itemCount)
                    cartCount.onNext(cartResponse.itemCount)
                    // Success chains straight to the next queued request without clearing busy in
                    // between.
                    processNext()
                }
            } catch (error: Throwable) {
                withContext(Dispatchers.Main) {
                    // Failure carries the message of an ApiError found in the cause chain, or null
                    // if none is found.
                    val apiError = findCause(error, ApiError::class.java)
                    notifyEvent(CartEvent.Failure(apiError?.message))
                    // Called on failure too, so a failed coupon request does not stall an add
                    // request queued behind it.
                    processNext()
                }
            }
        }
    }

    private fun processNext() {
        if (queue.isEmpty()) {
            busy = false
            notifyWhenIdle()
        } else {
            val nextCartRequest = queue.remove()
            requestItem(nextCartRequest)
        }
    }

    private fun notifyWhenIdle() {
        if (whenIdleCallback != null) {
            whenIdleCallback?.invoke()
            // Cleared after the call so the callback fires only once.
            whenIdleCallback = null
        }
    }

    private fun notifyEvent(event: CartEvent) {
        events.onNext(event)
    }
}
