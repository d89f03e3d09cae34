/*
 * Turns app analytics events into Firebase Analytics calls. track dispatches on the event's
 * subtype to a builder that packs its fields into a Bundle, then logs it under a fixed or derived
 * name. The checkout events share one item layout: each item becomes a nested Bundle, and these go
 * in a Parcelable array under Param.ITEMS. Property events are also set as Crashlytics custom
 * keys. Wishlist events read the document number from the user session manager. Event types with
 * no branch in track are dropped without any call.
 */
package br.com.qualanix.qualanix.analytics.firebase

import android.os.Bundle
import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PurchaseEventType.ClubUnreleased
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PurchaseEventType.FirstPurchase
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PurchaseEventType.FirstSubscription
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PurchaseEventType.NewSubscriber
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PurchaseEventType.NewSubscriberUnreleased
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PurchaseEventType.Purchase
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PurchaseEventType.PurchaseClub
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent.PurchaseEventType.Subscription
import br.com.qualanix.qualanix.analytics.EventTracker
import br.com.qualanix.qualanix.core.user.UserSessionManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Param
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Holds no mutable state, and every call builds fresh Bundles, so one event's parameters never
 * leak into another.
 */
class FirebaseEventTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics,
    private val userManager: UserSessionManager,
) : EventTracker {

    /**
     * The first matching is-branch wins, and any Event subtype not listed falls to else and is
     * ignored, so a new event type logs nothing until a branch is added here.
     */
    override fun track(event: Event) {
        when (event) {
            is Event.PropertyEvent -> setUserProperty(event.propertyName, event.value)
            is Event.ProductWishlistEvent -> logSubscription(event)
            is Event.FacebookPurchaseEvent -> logSubscriptionRenewal(event)
            is Event.TrackEvent -> logCategorizedEvent(event)
            is Event.FeatureEvent -> logDetailEvent(event)
            is Event.CheckoutStepSecondaryEvent -> logBeginCheckout(event)
            is Event.CheckoutFlutterEvent.PurchaseEvent -> logPurchase(event)
            is Event.CheckoutFlutterEvent.ShippingSelectedEvent -> logAddShippingInfo(event)
            is Event.CheckoutFlutterEvent.PaymentSelectedEvent -> logAddPaymentInfo(event)
            else -> Unit
        }
    }

    /**
     * Logs add_payment_info with the payment type, the order total in BRL and one nested Bundle
     * per item. An empty item list still writes the ITEMS key, as an empty array.
     */
    private fun logAddPaymentInfo(event: Event.CheckoutFlutterEvent.PaymentSelectedEvent) {
        logEvent(
            name = "add_payment_info",
            bundle = Bundle().apply {
                putString(
                    Param.PAYMENT_TYPE,
                    event.paymentType
                )
                putDouble(Param.VALUE, event.total)
                putString(Param.CURRENCY, CURRENCY_BRL)
                putParcelableArray(
                    Param.ITEMS,
                    event.items.map {
                        Bundle().apply {
                            putInt(Param.QUANTITY, it.quantity)
                            putDouble(Param.PRICE, it.price)
                            putString(Param.ITEM_ID, it.itemId)
                            putString(Param.ITEM_NAME, it.itemName)
                            putString(Param.ITEM_BRAND, it.itemBrand)
                            putString(SELLER_ID_PARAM, it.sellerId)
                            putString(ITEM_MARKETPLACE_TYPE_PARAM, it.marketplaceType)
                        }
                    }.toTypedArray(),
                )
            },
        )
    }

    /**
     * Has the same layout as logAddPaymentInfo except that the shipping tier replaces the payment
     * type, so a change to the item fields should be made in both.
     */
    private fun logAddShippingInfo(event: Event.CheckoutFlutterEvent.ShippingSelectedEvent) {
        logEvent(
            name = "add_shipping_info",
            bundle = Bundle().apply {
                putString(
                    Param.SHIPPING_TIER,
                    event.shippingTier
                )
                putDouble(Param.VALUE, event.total)
                putString(Param.CURRENCY, CURRENCY_BRL)
                putParcelableArray(
                    Param.ITEMS,
                    event.items.map {
                        Bundle().apply {
                            putInt(Param.QUANTITY, it.quantity)
                            putDouble(Param.PRICE, it.price)
                            putString(Param.ITEM_ID, it.itemId)
                            putString(Param.ITEM_NAME, it.itemName)
                            putString(Param.ITEM_BRAND, it.itemBrand)
                            putString(SELLER_ID_PARAM, it.sellerId)
                            putString(ITEM_MARKETPLACE_TYPE_PARAM, it.marketplaceType)
                        }
                    }.toTypedArray(),
                )
            },
        )
    }

    /**
     * The event's own name becomes the Firebase event name with no trimming or checks here, and
     * category, action and label go under fixed keys.
     */
    private fun logCategorizedEvent(event: Event.TrackEvent) {
        logEvent(
            name = event.name,
            bundle = Bundle().apply {
                putString("event_category", event.category)
                putString("event_action", event.action)
                putString("event_label", event.label)
            },
        )
    }

    private fun logDetailEvent(event: Event.FeatureEvent) {
        // Joins feature and action with an underscore and cuts the result to 40 characters. For
        // example, "search" and "submit" give "search_submit", but a 45-character join keeps only
        // its first 40 characters, so different pairs can end up with the same name.
        val name = "${event.feature}_${event.action}".take(MAX_EVENT_NAME_LENGTH)
        logEvent(name, buildEventParamsBundle(event))
    }

    private fun logBeginCheckout(event: Event.CheckoutStepSecondaryEvent) {
        // Calls Firebase directly instead of going through logEvent, with the same effect.
        firebaseAnalytics.logEvent(
            "begin_checkout",
            Bundle().apply {
                // The also block runs whether or not parsing succeeds, and it gets either the
                // parsed Double or null.
                event.orderTotalAmount.toDoubleOrNull()
                    .also {
                        putString(Param.TRANSACTION_ID, event.orderNumber)
                        putString(Param.CURRENCY, CURRENCY_BRL)
                        // A total such as "129.90" parses and is stored as the Double 129.9. An
                        // unparsable one such as "129,90" is stored as the raw String under the
                        // same VALUE key.
                        if (it != null) {
                            putDouble(Param.VALUE, it)
                        } else {
                            putString(Param.VALUE, event.orderTotalAmount)
                        }
                        putParcelableArray(
                            Param.ITEMS,
                            event.products.map {
                                Bundle().apply {
                                    putInt(Param.QUANTITY, it.originalPrice.toInt())
                                    putDouble(Param.PRICE, it.price)
                                    putString(Param.ITEM_ID, it.sku)
                                    putString(Param.ITEM_NAME, it.name)
                                    putString(Param.ITEM_BRAND, it.brand)
                                    // Unlike the shipping and payment item bundles, begin_checkout
                                    // and purchase items also carry a category.
                                    putString(Param.ITEM_CATEGORY, it.category)
                                    putString(SELLER_ID_PARAM, it.sellerId)
                                    putString(ITEM_MARKETPLACE_TYPE_PARAM, it.marketplaceType)
                                }
                            }.toTypedArray(),
                        )
                    }
            },
        )
    }

    private fun logPurchase(event: Event.CheckoutFlutterEvent.PurchaseEvent) {
        // Item bundles are built for every purchase type, but only Purchase and PurchaseClub
        // attach them below.
        val items = event.items.map {
            Bundle().apply {
                putInt(Param.QUANTITY, it.quantity)
                putDouble(Param.PRICE, it.price)
                putString(Param.ITEM_ID, it.itemId)
                putString(Param.ITEM_NAME, it.itemName)
                putString(Param.ITEM_BRAND, it.itemBrand)
                putString(Param.ITEM_CATEGORY, it.itemCategory)
                putString(SELLER_ID_PARAM, it.sellerId)
                putString(ITEM_MARKETPLACE_TYPE_PARAM, it.marketplaceType)
            }
        }
        val bundle = Bundle().also {
            // Each group of types writes its own parameter set. Types outside these groups reach
            // else and are logged with an empty bundle under their default name.
            when (event.type) {
                FirstPurchase,
                Purchase -> {
                    it.putString(Param.CURRENCY, CURRENCY_BRL)
                    it.putDouble(
                        Param.VALUE, event.valueWithCredits
                    )
                    it.putString(Param.TRANSACTION_ID, event.transactionId)
                    it.putString(CheckoutParams.PAYMENT_METHOD, event.paymentMethod)
                    it.putString(CheckoutParams.TIPO_CHECKOUT, event.checkoutType)
                    it.putInt(CheckoutParams.QTD_PEDIDOS_REALIZADOS, event.numberOfOrders)
                    it.putString(CheckoutParams.BUSINESS_UNIT, CheckoutParams.QUALANIX)
                    // The flags are sent as the strings "true" or "false", not as Bundle booleans.
                    it.putString(
                        CheckoutParams.PRIMEIRA_COMPRA,
                        event.isFirstPurchase.toString(),
                    )
                    it.putString(
                        CheckoutParams.PRIMEIRA_ASSINATURA_REPET,
                        event.isFirstRepet.toString(),
                    )
                    it.putString(
                        CheckoutParams.COMPRA_COM_CLUBE,
                        event.isClubSubscribed.toString(),
                    )
                    it.putString(
                        CheckoutParams.SUBSCRIBER,
                        event.subscriber.toString(),
                    )
                    // FirstPurchase gets the same parameters as Purchase but is logged without the
                    // item array.
                    if (event.type == Purchase) {
                        it.putParcelableArray(Param.ITEMS, items.toTypedArray())
                    }
                }

                PurchaseClub,
                ClubUnreleased -> {
                    it.putString(Param.CURRENCY, CURRENCY_BRL)
                    // A null club value is reported as 0.0, so VALUE is never left out.
                    it.putDouble(
                        Param.VALUE,
                        event.clubValue ?: 0.0,
                    )
                    // Transaction 12345 is logged as clube_12345, and the unprefixed id is kept
                    // under SPOT_PURCHASE_ID.
                    it.putString(Param.TRANSACTION_ID, "clube_${event.transactionId}")
                    it.putString(CheckoutParams.PAYMENT_METHOD, event.paymentMethod)
                    it.putString(CheckoutParams.TIPO_CHECKOUT, event.checkoutType)
                    it.putInt(CheckoutParams.QTD_PEDIDOS_REALIZADOS, event.numberOfOrders)
                    it.putString(CheckoutParams.SPOT_PURCHASE_ID, event.transactionId)
                    it.putString(CheckoutParams.SUBSCRIBER, event.subscriber.toString())
                    it.putString(CheckoutParams.BUSINESS_UNIT, CheckoutParams.QUALANIX)
                    // ClubUnreleased gets the same parameters as PurchaseClub but without items.
                    if (event.type == PurchaseClub) {
                        it.putParcelableArray(Param.ITEMS, items.toTypedArray())
                    }
                }

                Subscription,
                FirstSubscription,
                NewSubscriberUnreleased,
                NewSubscriber -> {
                    // Subscription types never attach items, and a null subscription type is sent
                    // as an empty string.
                    it.putString(Param.CURRENCY, CURRENCY_BRL)
                    it.putDouble(Param.VALUE, event.valueWithCredits)
                    it.putString(Param.TRANSACTION_ID, event.transactionId)
                    it.putString(CheckoutParams.PAYMENT_METHOD, event.paymentMethod)
                    it.putString(CheckoutParams.TIPO_CHECKOUT, event.checkoutType)
                    it.putString(CheckoutParams.PRIMEIRA_ASSINATURA_REPET, event.isFirstRepet.toString())
                    it.putString(CheckoutParams.PRIMEIRA_COMPRA, event.isFirstPurchase.toString())
                    it.putString(CheckoutParams.BUSINESS_UNIT, CheckoutParams.QUALANIX)
                    it.putString(CheckoutParams.SUBSCRIPTION_TYPE, event.subscriptionType.orEmpty())
                }

                else -> {}
            }
        }
        // PurchaseClub is logged under Purchase's default name, so it shares the purchase event
        // name while carrying the club parameters. Every other type uses its own default name.
        logEvent(
            if (event.type == PurchaseClub) {
                Purchase.defaultName
            } else {
                event.type.defaultName
            },
            bundle,
        )
    }

    private fun logSubscription(event: Event.ProductWishlistEvent) {
        // Nothing at all is logged when the document number is empty.
        if (userManager.documentNumber.isNotEmpty()) {
            val params = Bundle().apply {
                putString(Param.ITEM_ID, event.sku)
                putString(Param.ITEM_NAME, event.name)
                putString(Param.ITEM_CATEGORY, event.category)
                putString(Param.ITEM_BRAND, event.brand)
                putDouble(Param.PRICE, event.price)
                putDouble(Param.QUANTITY, event.oldPrice)
                putString(
                    PUBLIC_ID_PARAM,
                    userManager.documentNumber,
                )
                // The inStock flag feeds both this parameter and the isFirstSubscription argument
                // of the summary bundle below.
                putBoolean(IS_FIRST_SUBSCRIPTION_PARAM, event.inStock)
            }
            val bundle = buildSubscriptionBundle(
                isFirstSubscription = event.inStock,
                isFirstBuy = false,
            )
            // The events go in this order: new_subscriber with the summary bundle, then
            // first_subscription with no parameters and only when inStock is true, then
            // subscription with the product parameters.
            logEvent(NEW_SUBSCRIBER_EVENT, bundle)
            if (event.inStock) {
                logEvent(FIRST_SUBSCRIPTION_EVENT)
            }
            logEvent(SUBSCRIPTION_EVENT, params)
        }
    }

    private fun logSubscriptionRenewal(event: Event.FacebookPurchaseEvent) {
        // The condition reduces to firstTime || autoRenew. For example, firstTime false and
        // autoRenew true still logs new_subscriber, while both false skips it.
        if (event.firstTime || (event.firstTime.not() && event.autoRenew)) {
            logEvent(
                NEW_SUBSCRIBER_EVENT,
                buildSubscriptionBundle(
                    isFirstSubscription = event.sandbox,
                    isFirstBuy = event.autoRenew,
                ),
            )
        }
        // first_subscription and subscription are logged whatever the condition above decided, and
        // subscription here always carries an empty bundle.
        if (event.sandbox) {
            logEvent(FIRST_SUBSCRIPTION_EVENT)
        }
        logEvent(SUBSCRIPTION_EVENT)
    }

    private fun buildSubscriptionBundle(isFirstSubscription: Boolean, isFirstBuy: Boolean): Bundle {
        // The type is "assinatura inédita" only when both flags are true. For example,
        // isFirstSubscription true and isFirstBuy false give isSubscriber "false" and type "nova
        // assinatura".
        val type = if (isFirstSubscription && isFirstBuy) "assinatura inédita" else "nova assinatura"
        return Bundle().apply {
            putString("isSubscriber", (!isFirstSubscription).toString())
            putString("isFirstSubscription", isFirstSubscription.toString())
            putString("isFirstBuy", isFirstBuy.toString())
            putString("subscriptionType", type)
        }
    }

    /**
     * All events except begin_checkout go to Firebase through this method, and the default empty
     * Bundle lets events with only a name be logged.
     */
    private fun logEvent(name: String, bundle: Bundle = Bundle()) {
        firebaseAnalytics.logEvent(name, bundle)
    }

    private fun buildEventParamsBundle(event: Event.FeatureEvent): Bundle {
        return Bundle().apply {
            // The detail key is written only when the label is non-null. Extras are copied
            // afterwards, so an extra keyed "detail" replaces the label.
            event.label?.let { putString(DETAIL_PARAM, it) }
            event.extras.forEach { putString(it.key, it.value) }
        }
    }

    private fun setUserProperty(name: String, value: String?) {
        // Analytics receives the value unchanged, while Crashlytics receives an empty string in
        // place of null.
        firebaseAnalytics.setUserProperty(name, value)
        crashlytics.setCustomKey(name, value.orEmpty())
    }

    /**
     * Custom purchase parameter keys. Unlike the companion constants they are public, so they can
     * be read outside the tracker.
     */
    object CheckoutParams {
        const val PAYMENT_METHOD: String = "payment_method"
        const val TIPO_CHECKOUT: String = "tipo_checkout"
        const val QTD_PEDIDOS_REALIZADOS: String = "qtd_pedidos_realizados"
        const val BUSINESS_UNIT = "business_unit"
        const val QUALANIX = "qualanix"
        const val PRIMEIRA_COMPRA = "primeira_compra"
        const val PRIMEIRA_ASSINATURA_REPET = "primeira_assinatura_repet"
        const val COMPRA_COM_CLUBE = "compra_com_clube"
        const val SUBSCRIBER = "subscriber"
        const val SPOT_PURCHASE_ID = "spot_purchase_id"
        const val SUBSCRIPTION_TYPE = "subscription_type"
    }

    companion object {
        private const val NEW_SUBSCRIBER_EVENT = "new_subscriber"
        private const val SUBSCRIPTION_EVENT = "subscription"
        private const val FIRST_SUBSCRIPTION_EVENT = "first_subscription"
        private const val PUBLIC_ID_PARAM = "publicId"
        private const val IS_FIRST_SUBSCRIPTION_PARAM = "isFirstSubscription"
        /**
         * Limits the length of the feature event name built in logDetailEvent.
         */
        private const val MAX_EVENT_NAME_LENGTH = 40
        private const val DETAIL_PARAM = "detail"
        /**
         * Every event in this class that sets VALUE also sets CURRENCY to this code.
         */
        private const val CURRENCY_BRL = "BRL"
        private const val SELLER_ID_PARAM = "id_vendedor_parceiro"
        private const val ITEM_MARKETPLACE_TYPE_PARAM = "item_marketplace_type"
    }
}
