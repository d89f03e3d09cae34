/*
 * Converts the app's analytics Event objects into Braze custom events and purchases. track picks a
 * private handler by the event's runtime type. Each handler builds a string-keyed property map,
 * adds the device fingerprint from FingerprintProvider and usually the webstore tag, wraps the map
 * in BrazeProperties and hands it to the Braze instance for the context. Checkout and purchase
 * handlers make one Braze call per product and repeat the order-level totals on each. Flutter
 * checkout events are first rebuilt as native OrderCompletedEvent or ProductClickEvent objects and
 * then go through the same handlers.
 */
package br.com.qualanix.qualanix.analytics.braze

import android.content.Context
import app.identity.FingerprintProvider
import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.EventTracker
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import java.math.BigDecimal
import util.IntParser

/**
 * The context is used only to look up the Braze instance, and the FingerprintProvider supplies the
 * fingerprint attached to every event this class sends.
 */
class BrazeEventTracker(
    private val context: Context,
    private val fingerprintStorage: FingerprintProvider
) : EventTracker {

    /**
     * Looked up through Braze.getInstance on every access rather than cached, so each handler
     * calls the SDK's shared instance for this context.
     */
    val braze: Braze
        get() = Braze.getInstance(context)

    /**
     * The handler, not the event class name, decides the Braze event name: for example, a
     * SignUpEvent is logged under the logout name and an AccountIdentityEvent under signup.
     */
    override fun track(event: Event) {
        // Event types without a branch fall into else and send nothing, so a new Event subclass
        // reaches Braze only after a branch is added here.
        when (event) {
            // accounts
            is Event.SignInEvent -> trackLogin(event)
            is Event.SignUpEvent -> trackLogout(event)
            is Event.AccountIdentityEvent -> trackSignup(event)

            is Event.ProductClickEvent -> trackSubscription(event)
            is Event.ProductSearchEvent -> trackSubscriptionStart(event)

            // catalog
            is Event.ProductQuantityEvent -> trackRemoveFromCart(event)
            is Event.ProductViewEvent -> trackAddToCart(event)
            is Event.ProductAddToCartEvent -> trackAddToWishlist(event)
            is Event.ProductPromotionEvent -> trackViewDetail(event)

            // checkout
            is Event.CheckoutStepEvent -> trackCheckoutOption(event)
            is Event.CheckoutStepSecondaryEvent -> trackCheckoutOption(event)
            is Event.OrderCompletedEvent -> trackPurchase(event)

            // flutter
            is Event.CheckoutFlutterEvent.PurchaseEvent -> trackCheckoutFlutter(event)
            else -> Unit
        }
    }

    /**
     * A Purchase becomes one OrderCompletedEvent sent through trackPurchase, and a Subscription
     * becomes one subscription event per item. Any other type sends nothing.
     */
    private fun trackCheckoutFlutter(event: Event.CheckoutFlutterEvent.PurchaseEvent) {
        if (event.type == Event.CheckoutFlutterEvent.PurchaseEventType.Purchase) {
            // The arguments are positional, so their order must follow the OrderCompletedEvent
            // constructor. valueWithCredits fills three of the slots, and a null coupon becomes an
            // empty string.
            val orderCompleted = Event.OrderCompletedEvent(
                event.transactionId,
                event.valueWithCredits.toString(),
                event.taxValue.toString(),
                event.paymentMethod.toString(),
                event.valueWithCredits.toString(),
                event.discountValue.toString(),
                event.valueWithCredits.toString(),
                event.coupon ?: "",
                event.items.map {
                    Event.OrderProduct(
                        it.itemId,
                        it.itemName,
                        it.itemBrand ?: "",
                        it.itemCategory ?: "",
                        it.itemVariant ?: "",
                        it.price,
                        it.quantity.toDouble()
                    )
                },
                event.isFirstPurchase,
                event.isRepetSubscribed
            )
            // Reusing trackPurchase keeps Flutter purchases on the same logPurchase path as native
            // completed orders, with one Braze purchase per item.
            trackPurchase(orderCompleted)
        } else if (event.type == Event.CheckoutFlutterEvent.PurchaseEventType.Subscription) {
            // An empty item list logs nothing; otherwise a cart of three items sends three
            // subscription events.
            event.items.forEach {
                // Price and quantity are turned into strings and the source is fixed to "cart".
                // The last two positional arguments come from the Flutter event's
                // first-subscription and first-purchase flags.
                val subscriptionEvent = Event.ProductClickEvent(
                    it.itemId,
                    it.itemName,
                    it.itemCategory ?: "",
                    it.itemBrand ?: "",
                    it.price.toString(),
                    it.quantity.toString(),
                    CART_SOURCE,
                    event.isFirstRepet,
                    event.isFirstPurchase
                )
                trackSubscription(subscriptionEvent)
            }
        }
    }

    /**
     * Every handler uses this to turn its property map into the BrazeProperties object that the
     * Braze logging calls take.
     */
    fun toBrazeProperties(attributes: Map<String, Any>): BrazeProperties =
        BrazeProperties(attributes)

    /**
     * Accounts
     */
    private fun trackLogout(event: Event.SignUpEvent) {
        // The map is built in two apply passes, identity fields first and then the fingerprint.
        // Account events carry no webstore tag, unlike the other custom events.
        braze.logCustomEvent(
            LOGOUT_EVENT,
            toBrazeProperties(mutableMapOf<String, Any>().apply {
                put(EMAIL_KEY, event.email)
                put(CUSTOMER_ID_KEY, event.publicId)
                put(GOOGLE_KEY, event.googleId)
                put(FACEBOOK_KEY, event.facebookId)
            }.apply {
                put(FINGERPRINT_KEY, fingerprintStorage.getFingerprint())
            })
        )
    }

    /**
     * Same identity payload as the logout handler, logged under the signup name.
     */
    private fun trackSignup(event: Event.AccountIdentityEvent) {
        braze.logCustomEvent(
            SIGNUP_EVENT,
            toBrazeProperties(mutableMapOf<String, Any>().apply {
                put(EMAIL_KEY, event.email)
                put(CUSTOMER_ID_KEY, event.publicId)
                put(GOOGLE_KEY, event.googleId)
                put(FACEBOOK_KEY, event.facebookId)
            }.apply {
                put(FINGERPRINT_KEY, fingerprintStorage.getFingerprint())
            })
        )
    }

    /**
     * Same payload again under the login name, so a change to the identity keys must be made in
     * all three account handlers.
     */
    private fun trackLogin(event: Event.SignInEvent) {
        braze.logCustomEvent(
            LOGIN_EVENT,
            toBrazeProperties(mutableMapOf<String, Any>().apply {
                put(EMAIL_KEY, event.email)
                put(CUSTOMER_ID_KEY, event.publicId)
                put(GOOGLE_KEY, event.googleId)
                put(FACEBOOK_KEY, event.facebookId)
            }.apply {
                put(FINGERPRINT_KEY, fingerprintStorage.getFingerprint())
            })
        )
    }

    private fun trackSubscriptionStart(event: Event.ProductSearchEvent) {
        // Uses snake_case item keys instead of the capitalized catalog keys, and adds the
        // fingerprint and webstore directly rather than through logEvent.
        braze.logCustomEvent(
            SUBSCRIPTION_START_EVENT,
            toBrazeProperties(mutableMapOf<String, Any>().apply {
                put(ITEM_ID, event.sku)
                put(ITEM_NAME, event.name)
                put(ITEM_CATEGORY, event.category)
                put(ITEM_BRAND, event.brand)
                put(PRICE, event.priceLabel)
                put(QUANTITY_PARAM, event.price.toString())
                put(SOURCE, event.source)
            }.apply {
                put(FINGERPRINT_KEY, fingerprintStorage.getFingerprint())
                put(WEBSTORE, APP_NAME)
            })
        )
    }

    /**
     * Also sends subchannel "android" and currency "USD". From event.sponsored it sets
     * isFirstSubscription to the value, isSubscriber to its negation and new_subscriber to its
     * string form; sponsored=true gives true, false and "true".
     */
    private fun trackSubscription(event: Event.ProductClickEvent) {
        braze.logCustomEvent(
            SUBSCRIPTION_EVENT,
            toBrazeProperties(mutableMapOf<String, Any>().apply {
                put(ITEM_ID, event.sku)
                put(ITEM_NAME, event.name)
                put(ITEM_CATEGORY, event.category)
                put(ITEM_BRAND, event.brand)
                put(PRICE, event.price)
                put(QUANTITY_PARAM, event.quantity)
                put(SOURCE, event.source)
                put(SUBCHANNEL, PLATFORM_ANDROID)
                put(CURRENCY, CURRENCY_USD)
                put(IS_FIRST_BUY, event.featured)
                put(NEW_SUBSCRIBER_KEY, event.sponsored.toString())
                put(IS_FIRST_SUBSCRIPTION, event.sponsored)
                put(IS_SUBSCRIBER, !event.sponsored)
            }.apply {
                put(FINGERPRINT_KEY, fingerprintStorage.getFingerprint())
                put(WEBSTORE, APP_NAME)
            })
        )
    }

    /**
     * Catalog -- Products
     */
    private fun trackRemoveFromCart(event: Event.ProductQuantityEvent) {
        // Catalog handlers fill a map with capitalized keys and leave the fingerprint and webstore
        // to logEvent. Total Product Amount repeats the item price as given.
        val properties = mutableMapOf<String, Any>().apply {
            put(ID_KEY, event.sku)
            put(NAME, event.name)
            put(CATEGORY, event.category)
            put(BRAND, event.brand)
            put(ITEM_PRICE, event.price)
            put(QUANTITY, event.quantity)
            put(VARIANT, event.variant)
            put(TOTAL_PRODUCT_AMOUNT, event.price)
        }

        logEvent(REMOVE_FROM_CART_EVENT, properties)
    }

    private fun trackAddToCart(event: Event.ProductViewEvent) {
        val properties = mutableMapOf<String, Any>().apply {
            put(ID_KEY, event.sku)
            put(NAME, event.name)
            put(CATEGORY, event.category)
            put(BRAND, event.brand)
            put(ITEM_PRICE, event.price)
            // Quantity here is always DEFAULT_QUANTITY (1) and is not read from the event.
            put(QUANTITY, DEFAULT_QUANTITY)
            put(VARIANT, event.variant)
            put(TOTAL_PRODUCT_AMOUNT, event.price)
        }

        logEvent(ADD_TO_CART_EVENT, properties)
    }

    private fun trackAddToWishlist(event: Event.ProductAddToCartEvent) {
        val properties = mutableMapOf<String, Any>().apply {
            put(ID_KEY, event.sku)
            put(NAME, event.name)
            put(CATEGORY, event.category)
            put(BRAND, event.brand)
            put(ITEM_PRICE, event.price)
            put(QUANTITY, DEFAULT_QUANTITY)
            put(VARIANT, event.variant)
            put(TOTAL_PRODUCT_AMOUNT, event.price)
        }

        logEvent(ADD_TO_WISHLIST_EVENT, properties)
    }

    private fun trackViewDetail(event: Event.ProductPromotionEvent) {
        val properties = mutableMapOf<String, Any>().apply {
            put(ID_KEY, event.sku)
            put(NAME, event.name)
            put(CATEGORY, event.category)
            put(BRAND, event.brand)
            put(ITEM_PRICE, event.price)
            put(QUANTITY, DEFAULT_QUANTITY)
            put(VARIANT, event.variant)
            // Only the detail view sends subscriber_price, filled from the event's oldPrice.
            put(SUBSCRIBER_PRICE_KEY, event.oldPrice)
            put(TOTAL_PRODUCT_AMOUNT, event.price)
        }

        logEvent(VIEW_DETAIL_EVENT, properties)
    }

    /**
     * Checkout
     */
    private fun trackCheckoutOption(event: Event.OrderData) {
        // Sends one checkout event per product, each repeating the order number and totals; an
        // order with no products logs nothing.
        event.products.forEach { product ->
            val quantity = IntParser.parse(product.originalPrice)
            val properties = mutableMapOf<String, Any>().apply {
                put(ID_KEY, product.sku)
                put(NAME, product.name)
                put(CATEGORY, product.category)
                put(BRAND, product.brand)
                put(ITEM_PRICE, product.price)
                put(QUANTITY, quantity)
                put(VARIANT, product.variant)
                put(TOTAL_PRODUCT_AMOUNT, product.price)
                put(TRANSACTION_ID, event.orderNumber)
                put(TOTAL_AMOUNT, event.orderTotalAmount.toDouble())
                put(SUBTOTAL_AMOUNT_KEY, event.orderSubTotalAmount.toDouble())
                put(DISCOUNT_AMOUNT_KEY, event.orderDiscount.toDouble())
                put(TAX_AMOUNT, event.orderTaxAmount.toDouble())
            }
            // A CheckoutStepSecondaryEvent logs checkout_option, and a CheckoutStepEvent or any
            // other OrderData logs checkout.
            val eventName =
                if (event is Event.CheckoutStepSecondaryEvent) CHECKOUT_OPTION_EVENT else CHECKOUT_EVENT
            logEvent(eventName, properties)
        }
    }

    /**
     * Makes one Braze logPurchase call per product. It passes the sku as product id, USD as
     * currency, the price as a BigDecimal and originalPrice.toInt() as the quantity argument.
     */
    private fun trackPurchase(event: Event.OrderCompletedEvent) {
        event.products.forEach { product ->
            braze.logPurchase(
                product.sku,
                CURRENCY_USD,
                BigDecimal(product.price),
                product.originalPrice.toInt(),
                toBrazeProperties(
                    mapOf(
                        TRANSACTION_ID to event.orderNumber,
                        TOTAL_AMOUNT to event.orderTotalAmount.toDouble(),
                        SHIPPING_AMOUNT to event.orderShippingAmount.toDouble(),
                        TAX_AMOUNT to event.orderTaxAmount.toDouble(),
                        FINGERPRINT_KEY to fingerprintStorage.getFingerprint(),
                        SUBSCRIBED_KEY to event.subscriber.toString(),
                        WEBSTORE to APP_NAME,
                        FIRST_BUY_KEY to event.firstOrder.toString(),
                        DISCOUNT_AMOUNT_KEY to event.orderDiscount,
                        SUBTOTAL_AMOUNT_KEY to event.orderSubTotalAmount,
                        NAME to product.name,
                        CATEGORY to product.category,
                        BRAND to product.brand,
                        VARIANT to product.variant,
                    )
                )
            )
        }
    }

    /**
     * Changes the caller's map in place. The fingerprint, and the webstore tag unless webstore is
     * false, are written last, so they replace any value the caller put under those keys.
     */
    private fun logEvent(
        eventName: String,
        map: MutableMap<String, Any>,
        webstore: Boolean = true
    ) {
        map.put(FINGERPRINT_KEY, fingerprintStorage.getFingerprint())
        if (webstore) {
            map.put(WEBSTORE, APP_NAME)
        }
        braze.logCustomEvent(eventName, toBrazeProperties(map))
    }

    /**
     * Keys are capitalized for catalog and checkout events and lower or snake case for account,
     * subscription and purchase data. Braze treats differently spelled keys as separate
     * properties, so renaming one changes what it receives.
     */
    companion object {
        // TAGS
        private const val NAME = "Name"
        private const val CATEGORY = "Category"
        private const val BRAND = "Brand"
        private const val VARIANT = "Variant"

        private const val ITEM_PRICE = "Item Price"
        private const val QUANTITY = "Quantity"
        private const val TOTAL_PRODUCT_AMOUNT = "Total Product Amount"
        private const val SOURCE = "source"
        private const val SUBCHANNEL = "subchannel"

        /**
         * Sent with APP_NAME as its value on every event except the account ones.
         */
        private const val WEBSTORE = "webstore"

        private const val TRANSACTION_ID = "Transaction Id"
        private const val TOTAL_AMOUNT = "Total Amount"
        private const val SHIPPING_AMOUNT = "Shipping Amount"
        private const val TAX_AMOUNT = "Tax Amount"

        private const val CURRENCY = "currency"
        private const val ITEM_ID = "item_id"
        private const val ITEM_NAME = "item_name"
        private const val ITEM_CATEGORY = "item_category"
        private const val ITEM_BRAND = "item_brand"
        private const val PRICE = "price"
        private const val QUANTITY_PARAM = "quantity"
        private const val IS_FIRST_BUY = "isFirstBuy"
        private const val IS_FIRST_SUBSCRIPTION = "isFirstSubscription"
        private const val IS_SUBSCRIBER = "isSubscriber"

        // APPS
        private const val APP_NAME = "examplestore"

        /**
         * Quantity sent for add-to-cart, wishlist and detail-view events.
         */
        private const val DEFAULT_QUANTITY = 1

        private const val PLATFORM_ANDROID = "android"
        private const val CART_SOURCE = "cart"
        /**
         * Used as the currency property of subscription events and as the currency code of every
         * logPurchase call.
         */
        private const val CURRENCY_USD = "USD"

        // EVENTS
        private const val SUBSCRIPTION_START_EVENT = "subscription_start"
        private const val SUBSCRIPTION_EVENT = "subscription"

        private const val LOGIN_EVENT = "login"
        private const val LOGOUT_EVENT = "logout"

        private const val SIGNUP_EVENT = "signup"

        /**
         * Catalog and checkout event names follow one "eCommerce - action - Item" pattern.
         */
        private const val VIEW_DETAIL_EVENT = "eCommerce - view_detail - Item"
        private const val ADD_TO_WISHLIST_EVENT = "eCommerce - add_to_wishlist - Item"
        private const val ADD_TO_CART_EVENT = "eCommerce - add_to_cart - Item"
        private const val REMOVE_FROM_CART_EVENT = "eCommerce - remove_from_cart - Item"

        private const val CHECKOUT_OPTION_EVENT = "eCommerce - checkout_option - Item"
        private const val CHECKOUT_EVENT = "eCommerce - checkout - Item"

        // OTHER
        private const val FINGERPRINT_KEY = "fingerprint"
        private const val EMAIL_KEY = "email"
        private const val CUSTOMER_ID_KEY = "customerid"
        private const val FACEBOOK_KEY = "facebook"
        private const val GOOGLE_KEY = "google"
        private const val SUBSCRIBER_PRICE_KEY = "subscriber_price"
        private const val SUBTOTAL_AMOUNT_KEY = "subtotal_amount"
        private const val DISCOUNT_AMOUNT_KEY = "discount_amount"
        private const val FIRST_BUY_KEY = "first_buy"
        private const val NEW_SUBSCRIBER_KEY = "new_subscriber"
        private const val SUBSCRIBED_KEY = "subscribed"
        /**
         * Product id key for catalog and checkout events; purchases pass the sku as the Braze
         * product id instead.
         */
        private const val ID_KEY = "Id"
    }
}
