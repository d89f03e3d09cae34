/*
 * Turns checkout analytics messages that arrive over a Flutter method channel into typed event
 * objects and forwards each one to a composite tracker. handleMethodCall reads the event name, the
 * data map and its items list from the call arguments, then picks one private builder by event
 * name. Each builder copies the loosely typed map values into an event model. Hard casts on
 * required keys throw when a key is absent or has another type, while optional keys fall back to
 * empty strings, null or false. The class keeps no state of its own apart from the injected
 * tracker.
 */
package analytics.checkout

import br.com.qualanix.qualanix.analytics.CompositeEventTracker
import br.com.qualanix.qualanix.analytics.Event
import br.com.qualanix.qualanix.analytics.Event.CheckoutFlutterEvent
import br.com.qualanix.qualanix.flutter.getArgumentsMap
import io.flutter.plugin.common.MethodCall

/**
 * Every event built here goes to the single injected CompositeEventTracker, one track call per
 * handled message.
 */
class CheckoutFlutterHandler(
    private val analyticsTrackerManager : CompositeEventTracker
) {
    
    /**
     * Builds a CheckoutStepSecondaryEvent from the step and order totals in data. The amounts go
     * through Any?.toString(), so a missing amount key is sent as the text "null" rather than
     * failing. Missing step_id or step_option throws at the cast.
     */
    private fun trackBeginCheckout(data: Map<String, Any>, items: List<Map<String, Any>>) {
        analyticsTrackerManager.track(
            Event.CheckoutStepSecondaryEvent(
                stepNumber = data["step_id"] as Int,
                checkoutStepOption = data["step_option"] as String,
                orderNumber = data["order_number"].toString(),
                orderSubTotalAmount = data["subtotal"].toString(),
                orderTaxAmount = data["tax"].toString(),
                orderDiscount = data["discount"].toString(),
                orderTotalAmount = data["total"].toString(),
                orderShippingAmount = data["shipping_total"].toString(),
                couponCode = data["coupon"] as? String ?: "",
                products = items.map {
                    Event.OrderProduct(
                        productSku = it["sku"].toString(),
                        productName = it["name"].toString(),
                        productBrand = it["brand"]?.toString() ?: "",
                        productCategory = it["category"]?.toString() ?: "",
                        productVariant = it["variant"]?.toString() ?: "",
                        price = it["price"].toString().toDouble(),
                        originalPrice = it["quantity"].toString().toDouble(),
                        sellerId = it["seller_id"]?.toString(),
                        marketplaceType = it["marketplace_type"]?.toString()
                    ) 
                }
            )
        )
    }
    /**
     * Reads the same keys as trackBeginCheckout but emits a CheckoutStepEvent. Its products carry
     * no seller_id or marketplace_type.
     */
    private fun trackCheckoutOption(data: Map<String, Any>, items: List<Map<String, Any>>) {
        analyticsTrackerManager.track(
            Event.CheckoutStepEvent(
                stepNumber = data["step_id"] as Int,
                checkoutStepOption = data["step_option"] as String,
                orderNumber = data["order_number"].toString(),
                orderSubTotalAmount = data["subtotal"].toString(),
                orderTaxAmount = data["tax"].toString(),
                orderDiscount = data["discount"].toString(),
                orderTotalAmount = data["total"].toString(),
                orderShippingAmount = data["shipping_total"].toString(),
                couponCode = data["coupon"] as? String ?: "",
                products = items.map {
                    // The product mapping matches the one in trackBeginCheckout except that no
                    // seller or marketplace fields are set.
                    Event.OrderProduct(
                        productSku = it["sku"].toString(),
                        productName = it["name"].toString(),
                        productBrand = it["brand"]?.toString() ?: "",
                        productCategory = it["category"]?.toString() ?: "",
                        productVariant = it["variant"]?.toString() ?: "",
                        price = it["price"].toString().toDouble(),
                        originalPrice = it["quantity"].toString().toDouble(),
                    )
                }
            )
        )
    }

    /**
     * Emits ShippingSelectedEvent from shipping_tier and the total. The total is parsed from text,
     * so it may arrive as either an Int or a Double.
     */
    private fun trackAddShippingInfo(data: Map<String, Any>, items: List<Map<String, Any>>) {
        analyticsTrackerManager.track(
            CheckoutFlutterEvent.ShippingSelectedEvent(
                shippingTier = data["shipping_tier"] as String,
                total = data["total"].toString().toDouble(),
                items = items.map {
                    // In this item shape, name, sku, seller_id and marketplace_type must be
                    // Strings and quantity must be an Int, or the cast throws. Brand, category and
                    // item_list_name become null when absent or of another type.
                    CheckoutFlutterEvent.AnalyticsItemModel(
                        itemName = it["name"] as String,
                        itemId = it["sku"] as String,
                        price = it["price"].toString().toDouble(),
                        quantity = it["quantity"] as Int,
                        itemBrand = it["brand"] as? String,
                        itemCategory = it["category"] as? String,
                        sellerId = it["seller_id"] as String,
                        marketplaceType = it["marketplace_type"] as String,
                        itemListName = it["item_list_name"] as? String
                    )
                }
            )
        )
    }

    /**
     * Emits PaymentSelectedEvent from payment_type and the total. Its items use the same strict
     * casts as the shipping event.
     */
    private fun trackAddPaymentInfo(data: Map<String, Any>, items: List<Map<String, Any>>) {
        analyticsTrackerManager.track(
            CheckoutFlutterEvent.PaymentSelectedEvent(
                paymentType = data["payment_type"] as String,
                total = data["total"].toString().toDouble(),
                items = items.map {
                    // Apart from the event type, the item mapping here is the same as in
                    // trackAddShippingInfo.
                    CheckoutFlutterEvent.AnalyticsItemModel(
                        itemName = it["name"] as String,
                        itemId = it["sku"] as String,
                        price = it["price"].toString().toDouble(),
                        quantity = it["quantity"] as Int,
                        itemBrand = it["brand"] as? String,
                        itemCategory = it["category"] as? String,
                        sellerId = it["seller_id"] as String,
                        marketplaceType = it["marketplace_type"] as String,
                        itemListName = it["item_list_name"] as? String
                    )
                }
            )
        )
    }

    /**
     * Builds one PurchaseEvent whose type is resolved from eventName. Club purchases are reported
     * with a single synthetic item, and other purchases map the items list using item_-prefixed
     * keys.
     */
    private fun trackPurchase(
        eventName: String,
        data: Map<String, Any>,
        items: List<Map<String, Any>>
    ) {
        
        // Matches the incoming name against each PurchaseEventType defaultName and takes the first
        // hit.
        val purchaseEventType = CheckoutFlutterEvent.PurchaseEventType
            .entries.firstOrNull {
                it.defaultName == eventName
            } ?: CheckoutFlutterEvent.PurchaseEventType.Unknown

        // A name that matches no entry, or that resolves to Unknown itself, returns without
        // tracking anything.
        if (purchaseEventType == CheckoutFlutterEvent.PurchaseEventType.Unknown) {
            return
        }

        // Both PurchaseClub and ClubUnreleased count as club purchases and take the synthetic-item
        // branch.
        val isClubPurchase = purchaseEventType == CheckoutFlutterEvent.PurchaseEventType.PurchaseClub
            || purchaseEventType == CheckoutFlutterEvent.PurchaseEventType.ClubUnreleased
        
        val checkoutType: String
 
        val purchaseItems : List<CheckoutFlutterEvent.AnalyticsItemModel>

        // In this branch the items argument is ignored. The single item takes its name and price
        // from club_item_name and club_value, and every other text field is the fixed
        // "nao-disponivel". checkoutType falls back to "clube-checkout" when discount_club_type is
        // absent.
        if (isClubPurchase) {
            checkoutType = data["discount_club_type"] as? String ?: "clube-checkout"
            purchaseItems = listOf(
                CheckoutFlutterEvent.AnalyticsItemModel(
                    itemName = data["club_item_name"] as String,
                    itemId = "nao-disponivel", 
                    price = data["club_value"].toString().toDouble(), 
                    quantity = 1,
                    itemBrand = "nao-disponivel", 
                    itemCategory = "nao-disponivel",
                    sellerId = "nao-disponivel", 
                    marketplaceType = "nao-disponivel",
                    itemVariant = "nao-disponivel"
                )
            )
        } else {
            // Here checkout_type and each item's item_variant are required Strings, unlike the
            // optional brand and category.
            checkoutType = data["checkout_type"] as String
            purchaseItems = items.map {
                CheckoutFlutterEvent.AnalyticsItemModel(
                    itemName = it["item_name"] as String,
                    itemId = it["item_id"] as String,
                    price = it["price"].toString().toDouble(),
                    quantity = it["quantity"] as Int,
                    itemBrand = it["item_brand"] as? String,
                    itemCategory = it["item_category"] as? String,
                    sellerId = it["seller_id"] as String,
                    marketplaceType = it["marketplace_type"] as String,
                    itemVariant = it["item_variant"] as String,
                    itemListName = it["item_list_name"] as? String
                )
            }
        }

        // clubValue is the only amount allowed to be missing, because it stays null through the
        // safe calls. All other amounts throw when absent. is_first_repet and is_first_club
        // default to false, but the other Boolean flags must be present.
        analyticsTrackerManager.track(
            CheckoutFlutterEvent.PurchaseEvent(
                type = purchaseEventType,
                isRepetSubscribed = data["is_repet_subscribed"] as Boolean,
                isFirstRepet = data["is_first_repet"] as? Boolean ?: false,
                isFirstPurchase = data["is_first_purchase"] as Boolean,
                isClubSubscribed = data["is_club_subscribed"] as Boolean,
                isFirstClub = data["is_first_club"] as? Boolean ?: false,
                paymentMethod = data["payment_method"] as String,
                value = data["value"].toString().toDouble(),
                valueWithCredits = data["value_with_credit"].toString().toDouble(),
                clubValue = data["club_value"]?.toString()?.toDouble(),
                transactionId = data["transaction_id"] as String,
                checkoutType = checkoutType,
                numberOfOrders = data["number_of_orders"] as Int,
                subscriber = data["subscriber"] as Boolean,
                subscriptionType = data["subscription_type"] as? String,
                items = purchaseItems,
                subtotalValue = data["subtotal_value"].toString().toDouble(),
                shippingValue = data["shipping_value"].toString().toDouble(),
                taxValue = data["tax_value"].toString().toDouble(),
                discountValue = data["discount_value"].toString().toDouble(),
                coupon = data["coupon"] as? String ?: ""
            )
        )
    }

    /**
     * This is the entry point for one channel call, and it sends the message to at most one
     * builder.
     */
    fun handleMethodCall(call: MethodCall) {
        // getArgumentsMap() is called once for the event name and again for the data map.
        val eventName = call.getArgumentsMap()["event"] as String
        val data = call.getArgumentsMap()["data"] as Map<String, Any>
        // The items list is read before the event name is checked, so every call must carry
        // data.items as a list, or the cast throws even for names that nothing handles.
        val items = data["items"] as List<Map<String, Any>>

        when {
            eventName == "begin_checkout" -> trackBeginCheckout(data, items)
            eventName == "checkout_option" -> trackCheckoutOption(data, items)
            eventName == "add_shipping_info" -> trackAddShippingInfo(data, items)
            eventName == "add_payment_info" -> trackAddPaymentInfo(data, items)
            // Any defaultName of PurchaseEventType goes to trackPurchase, which then resolves the
            // exact type again. A name matching no branch falls through the when and tracks
            // nothing.
            eventName in CheckoutFlutterEvent.PurchaseEventType.entries.map { it.defaultName } -> {
                trackPurchase(eventName, data, items)
            }
        }
       
    }
}
