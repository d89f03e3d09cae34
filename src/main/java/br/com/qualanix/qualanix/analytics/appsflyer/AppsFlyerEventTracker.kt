/*
 * Converts the app's analytics events into AppsFlyer in-app events. track picks a private builder
 * by the event's runtime type. Each builder assembles a parameter map keyed by AppsFlyer's
 * standard parameter names or local string keys, and every builder sends through sendEvent to the
 * injected core AppsFlyer tracker. Some builders log several events with the same map, such as a
 * first purchase or the subscription variants. The user session is read only to skip wishlist
 * events when the document number is empty.
 */
package br.com.qualanix.qualanix.analytics.appsflyer

import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PaymentSelectedEvent
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PurchaseEvent
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PurchaseEventType
import br.com.qualanix.qualanix.analytics.Event.CheckoutStepSecondaryEvent
import br.com.qualanix.qualanix.analytics.Event.FacebookPurchaseEvent
import br.com.qualanix.qualanix.analytics.Event.OrderCompletedEvent
import br.com.qualanix.qualanix.analytics.Event.ProductWishlistEvent
import br.com.qualanix.qualanix.analytics.Event.SignInEvent
import br.com.qualanix.qualanix.analytics.Event.ToggleEvent
import br.com.qualanix.qualanix.analytics.EventTracker
import br.com.qualanix.qualanix.core.user.UserSessionManager
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType

/**
 * The injected tracker is a different class with the same simple name, so its type is fully
 * qualified. All output goes through it.
 */
class AppsFlyerEventTracker(
    private val userManager: UserSessionManager,
    private val appsFlyerTracker: br.com.qualanix.qualanix.core.analytics.appsFlyer.AppsFlyerEventTracker,
) : EventTracker {

    override fun track(event: Event) {
        // Dispatch is by runtime type, and any event without a branch is dropped.
        // PaymentSelectedEvent reuses the payment-info path as a successful ToggleEvent(true).
        when (event) {
            is ProductWishlistEvent -> trackSubscription(
                event,
            )
            is FacebookPurchaseEvent -> trackNewSubscriber(
                event,
            )
            is CheckoutStepSecondaryEvent -> {
                trackInitiatedCheckout(
                    event,
                )
            }
            is ToggleEvent -> trackPaymentInfo(event)
            is OrderCompletedEvent -> trackPurchase(event)
            is PurchaseEvent -> trackCheckoutPurchase(event)
            is PaymentSelectedEvent -> trackPaymentInfo(ToggleEvent(true))
            is SignInEvent -> trackLogin()
            else -> Unit
        }
    }

    /**
     * SUCCESS comes from the toggle's flag, so a false toggle is still sent as ADD_PAYMENT_INFO,
     * with success false.
     */
    private fun trackPaymentInfo(event: ToggleEvent) {
        val params = mapOf(Pair(AFInAppEventParameterName.SUCCESS, event.flag))
        sendEvent(AFInAppEventType.ADD_PAYMENT_INFO, params)
    }

    /**
     * QUANTITY counts product lines, not units: two lines of 3 units each report 2. PRICE is the
     * order total and REVENUE the total with credit. The order number fills both ORDER_ID and
     * RECEIPT_ID.
     */
    private fun trackPurchase(event: OrderCompletedEvent) {
        val params = mapOf(
            Pair(AFInAppEventParameterName.CONTENT_ID, event.products.map { item -> item.sku }),
            Pair(AFInAppEventParameterName.CURRENCY, CURRENCY_BRL),
            Pair(AFInAppEventParameterName.QUANTITY, event.products.count()),
            Pair(AFInAppEventParameterName.PRICE, event.orderTotalAmount),
            Pair(AFInAppEventParameterName.REVENUE, event.orderTotalWithCredit),
            Pair(AFInAppEventParameterName.CONTENT, event.products.map { item -> item.name }),
            Pair(AFInAppEventParameterName.CONTENT_TYPE, event.products.map { item -> item.category }),
            Pair(AFInAppEventParameterName.ORDER_ID, event.orderNumber),
            Pair(AFInAppEventParameterName.RECEIPT_ID, event.orderNumber),
            Pair(AFInAppEventParameterName.COUPON_CODE, event.couponCode)
        )

        // A first order sends first_purchase before purchase, both with the same map, so one first
        // order yields two AppsFlyer events.
        if (event.firstOrder) {
            sendEvent(FIRST_PURCHASE, params)
        }

        sendEvent(AFInAppEventType.PURCHASE, params)
    }

    /**
     * This is the single exit point for every event built in this class, so a change here affects
     * all of them.
     */
    private fun sendEvent(eventName: String, params: Map<String, Any>) {
        appsFlyerTracker.logEvent(eventName, params)
    }

    /**
     * The base keys go into a mutable map because the type branch below merges extra keys into it.
     * Unlike trackPurchase, QUANTITY is a list of per-item quantities that lines up with
     * CONTENT_ID by position.
     */
    private fun trackCheckoutPurchase(event: PurchaseEvent) {
        val params = mutableMapOf(
            Pair(AFInAppEventParameterName.CONTENT_ID, event.items.map { item -> item.itemId }),
            Pair(AFInAppEventParameterName.CURRENCY, CURRENCY_BRL),
            Pair(AFInAppEventParameterName.QUANTITY, event.items.map { item -> item.quantity }),
            Pair(AFInAppEventParameterName.PRICE, event.value),
            Pair(AFInAppEventParameterName.REVENUE, event.valueWithCredits),
            Pair(AFInAppEventParameterName.CONTENT, event.items.map { item -> item.itemName }),
            Pair(AFInAppEventParameterName.CONTENT_TYPE, event.items.map { item -> item.itemCategory }),
            Pair(AFInAppEventParameterName.ORDER_ID, event.transactionId),
            Pair(AFInAppEventParameterName.RECEIPT_ID, event.transactionId),
            Pair("payment_method", event.paymentMethod),
            Pair("tipo_fluxo", event.checkoutType),
            Pair("primeira_compra", event.isFirstPurchase)
        )

        // Types not named in any branch are sent with only the base keys.
        when (event.type) {
            PurchaseEventType.Purchase,
            PurchaseEventType.FirstPurchase,
            PurchaseEventType.PurchaseExclusiveBrands,
            PurchaseEventType.FirstPurchaseExclusiveBrands -> {
                val purchaseParams = mapOf(
                    Pair("qtd_pedidos_realizados", event.numberOfOrders),
                    Pair("business_unit", "qualanix"),
                    Pair("primeira_assinatura_repet", event.isFirstRepet),
                    Pair("compra_com_clube", event.isClubSubscribed),
                    Pair("subscriber", event.subscriber)
                )
                // For these types the map gains the order count, a fixed business_unit, and the
                // repet, club and subscriber flags.
                params.putAll(purchaseParams)
            }
            PurchaseEventType.PurchaseClub, PurchaseEventType.ClubUnreleased -> {
                val purchaseClubParams = mapOf(
                    Pair(AFInAppEventParameterName.PRICE, event.clubValue ?: 0.0),
                    Pair(AFInAppEventParameterName.REVENUE, event.clubValue ?: 0.0),
                    Pair("qtd_pedidos_realizados", event.numberOfOrders),
                    Pair("business_unit", "qualanix"),
                    Pair("subscriber", event.subscriber)
                )
                // putAll replaces the base PRICE and REVENUE with the club value, or with 0.0 when
                // it is null. For example, a value of 120.0 with clubValue 19.9 is sent as 19.9
                // for both keys.
                params.putAll(purchaseClubParams)
            }
            PurchaseEventType.Subscription,
            PurchaseEventType.NewSubscriberUnreleased,
            PurchaseEventType.FirstSubscription,
            PurchaseEventType.NewSubscriber -> {
                val subscriptionParams = mapOf(
                    Pair("primeira_assinatura_repet", event.isFirstRepet),
                    Pair("subscription_type", event.subscriptionType ?: "")
                )
                // A null subscriptionType is sent as an empty string rather than dropped.
                params.putAll(subscriptionParams)
            }
            else -> Unit
        }

        // The event name is the type's appsFlyerName when set, otherwise its defaultName.
        sendEvent(event.type.appsFlyerName ?: event.type.defaultName, params)
    }

    /**
     * QUANTITY is the product-line count and PRICE the order total. No revenue key is sent at
     * checkout start.
     */
    private fun trackInitiatedCheckout(event: CheckoutStepSecondaryEvent) {
        val params = mapOf(
            Pair(AFInAppEventParameterName.CONTENT_ID, event.products.map { item -> item.sku }),
            Pair(AFInAppEventParameterName.CONTENT, event.products.map { item -> item.name }),
            Pair(AFInAppEventParameterName.QUANTITY, event.products.size),
            Pair(AFInAppEventParameterName.CURRENCY, CURRENCY_BRL),
            Pair(AFInAppEventParameterName.PRICE, event.orderTotalAmount)
        )

        sendEvent(AFInAppEventType.INITIATED_CHECKOUT, params)
    }

    private fun trackLogin() {
        // Login carries no parameters.
        sendEvent(AFInAppEventType.LOGIN, mapOf())
    }

    private fun trackSubscription(event: ProductWishlistEvent) {
        // The document number is sent as public_id, so the whole event is skipped when it is
        // empty. The event's price, oldPrice and inStock go under the price, quantity and
        // isFirstSubscription keys as written.
        if(userManager.documentNumber.isNotEmpty()) {
            val params = mapOf(
                Pair(PUBLIC_ID, userManager.documentNumber),
                Pair(ITEM_ID, event.sku),
                Pair(ITEM_NAME, event.name),
                Pair(ITEM_CATEGORY, event.category),
                Pair(ITEM_BRAND, event.brand),
                Pair(PRICE, event.price),
                Pair(QUANTITY, event.oldPrice),
                Pair(IS_FIRST_SUBSCRIPTION, event.inStock)
            )

            // This name has the same string value as SUBSCRIPTION_EVENT.
            sendEvent(SUBSCRIPTION_ITEM_EVENT, params)
        }
    }

    private fun trackNewSubscriber(event: FacebookPurchaseEvent) {
        // CONTENT is always sent as an empty string.
        val params = mapOf(
            Pair(AFInAppEventParameterName.REVENUE, event.revenue),
            Pair(AFInAppEventParameterName.PRICE, event.prices),
            Pair(AFInAppEventParameterName.CONTENT, ""),
            Pair(AFInAppEventParameterName.CONTENT_ID, event.contentId),
            Pair(AFInAppEventParameterName.CONTENT_TYPE, event.contentType),
            Pair(AFInAppEventParameterName.CURRENCY, CURRENCY_BRL),
            Pair(AFInAppEventParameterName.QUANTITY, event.quantity),
            Pair(AFInAppEventParameterName.ORDER_ID, event.orderId),
            Pair(AFInAppEventParameterName.RECEIPT_ID, event.receiptId)
        )

        // The flags are checked independently. autoRenew adds new_subscriber_unreleased, sandbox
        // adds new_subscriber and first_subscription, and subscription is always sent last. So one
        // event yields one to four logs: with both flags true it yields four, in that order.
        if (event.autoRenew) {
            sendEvent(NEW_SUBSCRIBER_UNRELEASED, params)
        }
        if (event.sandbox) {
            sendEvent(NEW_SUBSCRIBER, params)
            sendEvent(FIRST_SUBSCRIPTION, params)
        }

        sendEvent(SUBSCRIPTION_EVENT, params)
    }

    /**
     * These are event names and parameter keys that have no AppsFlyer constant here.
     */
    companion object {
        private const val NEW_SUBSCRIBER = "new_subscriber"
        private const val SUBSCRIPTION_EVENT = "subscription"
        private const val FIRST_SUBSCRIPTION = "first_subscription"
        private const val NEW_SUBSCRIBER_UNRELEASED = "new_subscriber_unreleased"
        private const val SUBSCRIPTION_ITEM_EVENT = "subscription"
        private const val FIRST_PURCHASE = "first_purchase"
        private const val IS_FIRST_SUBSCRIPTION = "isFirstSubscription"
        private const val PUBLIC_ID = "public_id"
        private const val ITEM_ID = "item_id"
        private const val ITEM_NAME = "item_name"
        private const val ITEM_CATEGORY = "item_category"
        private const val ITEM_BRAND = "item_brand"
        private const val PRICE = "price"
        private const val QUANTITY = "quantity"
        /**
         * This currency code is attached to the purchase, checkout-start and new-subscriber maps;
         * the wishlist map carries no currency.
         */
        private const val CURRENCY_BRL = "BRL"
    }
}
