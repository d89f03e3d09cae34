/*
 * Sends checkout funnel and purchase analytics to two sinks. Simple funnel steps and screen views
 * go straight to firebaseTracker. Step, progress and purchase events need the order summary, which
 * is fetched from the repository with the cart's order number and token, delivered on the main
 * thread and then passed to a builder that tracks through analyticsTrackerManager. Each fetch is
 * added to the injected CompositeDisposable, so disposing that container drops any pending event.
 * A fetch error is only reported to CrashReporter and sends nothing.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout

import analytics.events.EventTracker
import analytics.events.TrackingEvent
import app.checkout.OrderSummary
import app.checkout.SummaryRepository
import app.logging.GlobalExceptionLogger
import app.theme.CrashReporter
import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.core.extensions.disposeWith
import br.com.qualanix.qualanix.core.extensions.observeOnMainThread
import br.com.qualanix.qualanix.core.user.UserSessionManager
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStep
import io.reactivex.disposables.CompositeDisposable

class CheckoutAnalytics(
        private val repository: SummaryRepository,
        private val cartStorage: CartStorage,
        private val analyticsTrackerManager: CompositeEventTracker,
        private val firebaseTracker: EventTracker,
        private val userManager: UserSessionManager,
        private val disposable: CompositeDisposable
) {
    /**
     * Runs the callback once the summary arrives; if the cart has no valid order, nothing is
     * fetched and the event is silently skipped. The !! operators rely on hasValidOrder() meaning
     * both orderNumber and orderToken are set.
     */
    private fun subscribeToSummary(callback: (OrderSummary) -> Unit) {
        if (cartStorage.hasValidOrder()) {
            repository
                    .fetchSummary(cartStorage.orderNumber!!, cartStorage.orderToken!!)
                    .observeOnMainThread()
                    .subscribe(
                            { callback.invoke(it) },
                            { CrashReporter.report(it) }
                    )
                    .disposeWith(disposable)
        }
    }

    /**
     * Always tracks one OrderCompletedEvent; a subscribed order also tracks a Facebook purchase
     * and updates the user's flags, and a subscribed order from a completed user also tracks a
     * click per subscribed product. Missing brand, category or shortName become empty strings, and
     * quantity is widened to Double.
     */
    private fun sendPurchaseEvent(orderNumber: String, model: OrderModel, checkoutSummary: OrderSummary) {

        analyticsTrackerManager.track(
                Event.OrderCompletedEvent(
                        orderNumber,
                        checkoutSummary.subtotalAmount,
                        checkoutSummary.taxAmount,
                        checkoutSummary.discountAmount,
                        checkoutSummary.totalAmount,
                        checkoutSummary.shippingAmount,
                        model.totalWithCredit.toString(),
                        checkoutSummary.couponCode,
                        checkoutSummary.summaryProducts.map { product ->
                            Event.OrderProduct(
                                    product.sku,
                                    product.name,
                                    product.brand ?: "",
                                    product.category ?: "",
                                    product.shortName ?: "",
                                    product.price,
                                    product.quantity.toDouble()
                            )
                        },
                        model.isNewClient,
                        model.isSubscribed
                )
        )

        // Only products flagged as subscribed are tracked, each with the fixed "cart" source; the
        // price sent is subscriberPrice when present, else the regular price, both as strings.
        if (model.isSubscribed && userManager.isCompleted) {
            checkoutSummary.summaryProducts
                    .filter { it.isSubscribed }
                    .forEach { product ->
                        analyticsTrackerManager.track(Event.ProductClickEvent(
                                product.sku,
                                product.name,
                                product.category ?: "",
                                product.brand ?: "",
                                product.subscriberPrice?.toString() ?: product.price.toString(),
                                product.quantity.toString(),
                                "cart",
                                userManager.isRepetSubscriber,
                                model.isNewClient
                        ))
                    }
        }

        if (model.isSubscribed) {
            // Inside this block isRepetSubscriber, isCompleted and updateSubscriptionFlags resolve
            // to userManager. The four product lists are built from the same list in the same
            // order, so index i in each refers to the same product.
            with(userManager) {
                analyticsTrackerManager.track(Event.FacebookPurchaseEvent(
                        isRepetSubscriber,
                        model.isNewClient,
                        isCompleted,
                        checkoutSummary.subtotalAmount,
                        checkoutSummary.summaryProducts.map { it.price },
                        checkoutSummary.summaryProducts.map { it.sku },
                        checkoutSummary.summaryProducts.map { it.category ?: "" },
                        checkoutSummary.summaryProducts.map { it.quantity },
                        model.id.toString(),
                        model.id.toString()
                ))

                // Runs after the event is built, so the event reports isRepetSubscriber and
                // isCompleted as they were before this update.
                updateSubscriptionFlags(true, false, isCompleted)
            }
        }
    }

    /**
     * The order number is read from the cart when the summary arrives, not when tracking was
     * requested, and becomes an empty string if the cart has none.
     */
    private fun sendCheckoutStepEvent(step: CheckoutStep, checkoutSummary: OrderSummary) {
        analyticsTrackerManager.track(
                Event.CheckoutStepEvent(
                        step.id,
                        step.code,
                        cartStorage.orderNumber ?: "",
                        checkoutSummary.subtotalAmount,
                        checkoutSummary.taxAmount,
                        checkoutSummary.discountAmount,
                        checkoutSummary.totalAmount,
                        checkoutSummary.shippingAmount,
                        checkoutSummary.couponCode,
                        checkoutSummary.summaryProducts.map { product ->
                            Event.OrderProduct(
                                    product.sku,
                                    product.name,
                                    product.brand ?: "",
                                    product.category ?: "",
                                    product.shortName ?: "",
                                    product.price,
                                    product.quantity.toDouble()
                            )
                        }
                )
        )
    }

    /**
     * Same payload and product mapping as sendCheckoutStepEvent; only the event type differs, so a
     * change to one mapping usually belongs in both.
     */
    private fun sendCheckoutStepProgressEvent(step: CheckoutStep, checkoutSummary: OrderSummary) {
        analyticsTrackerManager.track(
                Event.CheckoutStepSecondaryEvent(
                        step.id,
                        step.code,
                        cartStorage.orderNumber ?: "",
                        checkoutSummary.subtotalAmount,
                        checkoutSummary.taxAmount,
                        checkoutSummary.discountAmount,
                        checkoutSummary.totalAmount,
                        checkoutSummary.shippingAmount,
                        checkoutSummary.couponCode,
                        checkoutSummary.summaryProducts.map { product ->
                            Event.OrderProduct(
                                    product.sku,
                                    product.name,
                                    product.brand ?: "",
                                    product.category ?: "",
                                    product.shortName ?: "",
                                    product.price,
                                    product.quantity.toDouble()
                            )
                        }
                )
        )
    }

    /**
     * Funnel events from here down go directly to firebaseTracker with no summary fetch, so they
     * are sent even without a valid cart order.
     */
    fun trackAddAddressInfo() {
        firebaseTracker.track(AddAddressInfoEvent())
    }

    fun trackAddPaymentInfo(paymentType: String) {
        firebaseTracker.track(AddPaymentInfoEvent(paymentType))
    }

    fun trackAddRegistrationInfo() {
        firebaseTracker.track(AddRegistrationInfoEvent())
    }

    fun trackAddRepetInfo() {
        firebaseTracker.track(AddRepetInfoEvent())
    }

    /**
     * Callers that omit the argument send "nao-disponivel"; an explicit null sends the event
     * without a shipping_tier attribute.
     */
    fun trackAddShippingInfo(shippingTier: String? = "nao-disponivel") {
        firebaseTracker.track(AddShippingInfoEvent(shippingTier))
    }

    fun trackPurchase(order: OrderModel) {
        // Falls back to the cart's order number when the order carries none
        val orderNumber = order.number ?: cartStorage.orderNumber ?: ""
        // An empty number is only logged; tracking continues and the purchase event can still go
        // out with an empty order number.
        if (orderNumber.isEmpty()) {
            GlobalExceptionLogger.logException(InvalidOrderNumberException())
        }

        // The order number is fixed now, but the summary is fetched with the cart's number and
        // token, so a purchase is tracked only while the cart still holds a valid order.
        subscribeToSummary {
            sendPurchaseEvent(
                    orderNumber,
                    order,
                    it
            )
        }
    }

    /**
     * Tracks a CheckoutStepEvent for this step once the summary loads; skipped if the cart has no
     * valid order.
     */
    fun trackCheckoutStep(checkoutStep: CheckoutStep) {
        subscribeToSummary {
            sendCheckoutStepEvent(
                    checkoutStep,
                    it
            )
        }
    }

    /**
     * Like trackCheckoutStep, but sends the secondary step event for the same summary data.
     */
    fun trackCheckoutStepProgress(checkoutStep: CheckoutStep) {
        subscribeToSummary {
            sendCheckoutStepProgressEvent(checkoutStep, it)
        }
    }

    fun trackScreenView(screenName: String) {
        firebaseTracker.track(ScreenViewEvent(screenName))
    }

    class AddAddressInfoEvent : TrackingEvent("add_address_info")

    class AddPaymentInfoEvent(private val paymentType: String) : TrackingEvent("add_payment_info") {

        /**
         * Each read copies the base attributes into a new map and adds payment_type, so the base
         * map is not changed and a base key with that name is replaced.
         */
        override val stringAttributes: MutableMap<String, String>
            get() = super.stringAttributes.toMutableMap().apply {
                put("payment_type", paymentType)
            }
    }

    class AddRegistrationInfoEvent : TrackingEvent("add_registration_info")

    class AddRepetInfoEvent : TrackingEvent("add_repet_info")

    class AddShippingInfoEvent(private val shippingTier: String?) : TrackingEvent("add_shipping_info") {

        override val stringAttributes: MutableMap<String, String>
            get() = super.stringAttributes.toMutableMap().apply {
                // With a null tier the copied base attributes are returned unchanged.
                shippingTier?.let {
                    put("shipping_tier", it)
                }
            }
    }
}
