/*
 * Sends checkout analytics through two sinks. Step, init and purchase events go to
 * analyticsTrackerManager, built from a checkout summary fetched for the stored cart. Screen and
 * info events are logged directly through firebaseTracker. The summary-based methods all go
 * through fetchCheckoutSummary, so they track nothing when no cart is stored or the fetch fails,
 * and their events are sent from the fetch's success callback rather than at call time. Each fetch
 * subscription joins the injected CompositeDisposable, so disposing it drops pending tracking, and
 * summary items become ProductItem values with null brand, name and category replaced by empty
 * strings.
 */
package br.com.qualanix.qualanix.refactor.presentation.checkout

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import br.com.qualanix.qualanix.analytics.mparticle.checkoutsummary.CheckoutRepository
import br.com.qualanix.qualanix.analytics.mparticle.checkoutsummary.CheckoutSummary
import br.com.qualanix.qualanix.core.extensions.addTo
import br.com.qualanix.qualanix.core.extensions.applyIoSchedulers
import br.com.qualanix.qualanix.core.user.UserManager
import br.com.qualanix.qualanix.legacy.cart.data.storage.CartStorage
import br.com.qualanix.qualanix.refactor.data.model.OrderModel
import br.com.qualanix.qualanix.refactor.domain.model.checkout.CheckoutStep
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import logging.ErrorReporter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import tracking.AnalyticsEvents.AddCartItem
import tracking.AnalyticsEvents.CheckoutPurchase
import tracking.AnalyticsEvents.CheckoutStepEvent
import tracking.AnalyticsEvents.CheckoutSummaryPurchase
import tracking.AnalyticsEvents.InitCheckoutEvent
import tracking.AnalyticsEvents.ProductItem
import tracking.AnalyticsTrackerManager

/**
 * Keeps no mutable state of its own. The CompositeDisposable is supplied from outside, so its
 * owner decides when in-flight summary fetches are cancelled.
 */
class CheckoutTracker(
    private val repository: CheckoutRepository,
    private val cartStorage: CartStorage,
    private val analyticsTrackerManager: AnalyticsTrackerManager,
    private val firebaseTracker: AnalyticsService,
    private val userManager: UserManager,
    private val disposable: CompositeDisposable
) {

    // The summary is only fetched while a cart is stored
    private fun fetchCheckoutSummary(onSuccess: (CheckoutSummary) -> Unit) {
        if (cartStorage.hasCart().not()) return

        // Both !! rely on hasCart() meaning the id and token are set; if either is null here, a
        // NullPointerException is thrown synchronously, before any request is made.
        val cartId = cartStorage.getCartId()!!
        val token = cartStorage.getCartToken()!!

        // On error the success callback never runs, so the pending event is dropped and only the
        // error is logged.
        repository.getCheckoutSummary(cartId, token)
            .applyIoSchedulers()
            .subscribe(
                onSuccess,
                { error -> ErrorReporter.log(error) }
            ).addTo(disposable)
    }

    fun trackScreen(screenName: String) =
        firebaseTracker.logEvent(ScreenViewEvent(screenName))

    fun trackCheckoutStep(checkoutStep: CheckoutStep) {
        fetchCheckoutSummary { checkoutSummary ->
            val step = checkoutStep.step
            val option = checkoutStep.code
            // cartToken is filled from getCartId(), read when the summary arrives, and becomes an
            // empty string if the id is null by then.
            val cartToken = cartStorage.getCartId().orEmpty()

            val productItems = checkoutSummary.items.map {
                ProductItem(it.id, it.sku, it.brand.orEmpty(), it.name.orEmpty(), it.category.orEmpty(), it.price, it.quantity)
            }

            analyticsTrackerManager.track(
                CheckoutStepEvent(
                    step,
                    option,
                    cartToken,
                    checkoutSummary.total,
                    checkoutSummary.shipping,
                    checkoutSummary.discount,
                    checkoutSummary.tax,
                    checkoutSummary.coupon,
                    checkoutSummary.currency,
                    productItems
                )
            )
        }
    }

    /**
     * Builds exactly the same payload as trackCheckoutStep but wraps it in InitCheckoutEvent.
     */
    fun trackInitCheckout(checkoutStep: CheckoutStep) {
        fetchCheckoutSummary { checkoutSummary ->
            val step = checkoutStep.step
            val option = checkoutStep.code
            val cartToken = cartStorage.getCartId().orEmpty()

            val productItems = checkoutSummary.items.map {
                ProductItem(it.id, it.sku, it.brand.orEmpty(), it.name.orEmpty(), it.category.orEmpty(), it.price, it.quantity)
            }

            analyticsTrackerManager.track(
                InitCheckoutEvent(
                    step,
                    option,
                    cartToken,
                    checkoutSummary.total,
                    checkoutSummary.shipping,
                    checkoutSummary.discount,
                    checkoutSummary.tax,
                    checkoutSummary.coupon,
                    checkoutSummary.currency,
                    productItems
                )
            )
        }
    }

    fun trackCheckoutPurchase(order: OrderModel) {
        // A non-null orderNumber wins even when it is empty; otherwise a non-empty cart id is
        // used, otherwise an empty string. For example, orderNumber null and cart id "123" give
        // "123".
        val orderNumber = when {
            order.orderNumber != null -> order.orderNumber.orEmpty()
            cartStorage.getCartId().isNullOrEmpty().not() -> cartStorage.getCartId().orEmpty()
            else -> ""
        }

        // An empty number is only recorded as a non-fatal exception; tracking still goes ahead
        // with "" as the order number.
        if (orderNumber.isEmpty()) {
            CrashReporter.getInstance().recordException(InvalidOrderNumberException())
        }

        // orderNumber is resolved before the fetch, so a cart-id fallback uses the id present at
        // call time. Without a stored cart, no purchase event is sent at all, though the
        // empty-number report above may already have fired.
        fetchCheckoutSummary { checkoutSummary ->
            val products = checkoutSummary.items.map {
                ProductItem(it.id, it.sku, it.brand.orEmpty(), it.name.orEmpty(), it.category.orEmpty(), it.price, it.quantity)
            }

            analyticsTrackerManager.track(
                CheckoutPurchase(
                    orderNumber,
                    checkoutSummary.total,
                    checkoutSummary.shipping,
                    checkoutSummary.discount,
                    checkoutSummary.tax,
                    checkoutSummary.coupon,
                    order.amount.toString(),
                    checkoutSummary.currency,
                    products,
                    order.hasSubscription,
                    order.isApproved
                )
            )

            // On an approved first purchase, each subscription item is also tracked as an
            // AddCartItem with source "cart". Its price string is discountPrice when present,
            // otherwise price.
            if (order.isApproved && userManager.isFirstPurchase()) {
                checkoutSummary.items.forEach { product ->
                    if (product.isSubscription) {
                        analyticsTrackerManager.track(
                            AddCartItem(
                                product.id,
                                product.sku,
                                product.name.orEmpty(),
                                product.brand.orEmpty(),
                                product.discountPrice?.toString() ?: product.price.toString(),
                                product.quantity.toString(),
                                "cart",
                                userManager.isLoggedIn(),
                                order.hasSubscription
                            )
                        )
                    }
                }
            }

            // Only approved orders send CheckoutSummaryPurchase and update purchase info; the last
            // two arguments both carry order.totalPrice as a string.
            if (order.isApproved) {
                analyticsTrackerManager.track(
                    CheckoutSummaryPurchase(
                        userManager.isLoggedIn(),
                        order.hasSubscription,
                        userManager.isFirstPurchase(),
                        checkoutSummary.total,
                        checkoutSummary.items.map { it.price },
                        checkoutSummary.items.map { it.id },
                        checkoutSummary.items.map { it.name.orEmpty() },
                        checkoutSummary.items.map { it.quantity },
                        order.totalPrice.toString(),
                        order.totalPrice.toString()
                    )
                )

                // Runs after both events have read isFirstPurchase() in this callback; the flag's
                // current value is passed on as isFirstPurchaseId.
                userManager.updatePurchaseInfo(
                    isPurchase = true,
                    canUpdateTransactionInfo = false,
                    isFirstPurchaseId = userManager.isFirstPurchase()
                )
            }
        }
    }

    fun trackAddAddressInfo() =
        firebaseTracker.logEvent(AddAddressInfoEvent())

    fun trackAddPaymentInfo(paymentType: String) =
        firebaseTracker.logEvent(AddPaymentInfoEvent(paymentType))

    /**
     * The default "nao-disponivel" is sent when no tier is given, while passing null explicitly
     * omits shipping_tier from the params.
     */
    fun trackAddShippingInfo(shippingTier: String? = "nao-disponivel") =
        firebaseTracker.logEvent(AddShippingInfoEvent(shippingTier))

    fun trackAddRegistrationInfo() =
        firebaseTracker.logEvent(AddRegistrationInfoEvent())

    fun trackAddRepetInfo() =
        firebaseTracker.logEvent(AddRepetInfoEvent())

    class AddPaymentInfoEvent(private val paymentType: String) : AnalyticsEvent("add_payment_info") {
        override fun params(): Map<String, String> {
            // Copies the base params into a mutable map and adds payment_type, replacing any base
            // entry with the same key.
            return super.params().toMutableMap().apply {
                this["payment_type"] = paymentType
            }
        }
    }

    class AddAddressInfoEvent : AnalyticsEvent("add_address_info")

    class AddRegistrationInfoEvent : AnalyticsEvent("add_registration_info")

    class AddRepetInfoEvent : AnalyticsEvent("add_repet_info")

    class AddShippingInfoEvent(private val shippingTier: String?) : AnalyticsEvent("add_shipping_info") {
        override fun params(): Map<String, String> {
            return super.params().toMutableMap().apply {
                shippingTier?.let { this["shipping_tier"] = it }
            }
        }
    }
}
