/*
 * Defines the closed set of analytics payloads as a sealed class, with one immutable subclass for
 * each kind of event, so a `when` over an Event can be exhaustive. The OrderData and UserIdentity
 * interfaces give a single read type to event kinds that share the same fields. OrderProduct and
 * AnalyticsItemModel are not events; they are line items carried inside order and checkout events.
 * FeatureEvent is the only class that changes its inputs, normalizing its strings when it is
 * constructed.
 */
package br.com.qualanix.qualanix.analytics

import java.util.Locale

/**
 * Subclasses can only be added in this package and module, and every subclass declared in this
 * file nests inside it; DefaultEvent is the only subclass that carries no values.
 */
sealed class Event {

    /**
     * This class has the same four fields as SignInEvent, SignUpEvent and ProfileIdentityEvent,
     * and the classes differ only by type; googleId and facebookId default to empty strings, so
     * they are never null.
     */
    class AccountIdentityEvent(
        override val email: String,
        override val publicId: String,
        override val googleId: String = "",
        override val facebookId: String = ""
    ) : Event(), UserIdentity

    class TrackEvent(
        val name: String,
        val category: String,
        val action: String,
        val label: String
    ) : Event()

    /**
     * The value is nullable, so a property can be sent with no value.
     */
    class PropertyEvent(
        val propertyName: String,
        val value: String?
    ) : Event()

    /**
     * Because extraId comes first and has a default, callers that omit it must name the other
     * arguments, as in IdentifiedEvent(id = "42", type = "view").
     */
    class IdentifiedEvent(
        val extraId: String? = null,
        val id: String,
        val type: String
    ) : Event()

    /**
     * Wraps any number of IdentifiedEvents, including none, as a single Event.
     */
    class IdentifiedEventBatch(
        val events: List<IdentifiedEvent>
    ) : Event()

    /**
     * Unlike most events here, this is a data class, so equals, hashCode and copy compare all
     * seven fields by value; every field may be null.
     */
    data class CatalogAnalyticsProduct(
        val productSku: String?,
        val productName: String?,
        val productBrand: String?,
        val productCategory: String?,
        val productVariant: String?,
        val productPrice: Double?,
        val productPosition: Int?,
    ) : Event()

    /**
     * All amounts are strings, so the event does no numeric formatting or rounding.
     */
    interface OrderData {
        val stepNumber: Int
        val checkoutStepOption: String
        val orderNumber: String
        val orderSubTotalAmount: String
        val orderTaxAmount: String
        val orderDiscount: String
        val orderTotalAmount: String
        val orderShippingAmount: String
        val couponCode: String
        val products: List<OrderProduct>
    }

    interface UserIdentity {
        val email: String
        val publicId: String
        val googleId: String
        val facebookId: String
    }

    /**
     * Its fields are identical to CheckoutStepSecondaryEvent, so only the class type tells the two
     * apart.
     */
    class CheckoutStepEvent(
        override val stepNumber: Int,
        override val checkoutStepOption: String,
        override val orderNumber: String,
        override val orderSubTotalAmount: String,
        override val orderTaxAmount: String,
        override val orderDiscount: String,
        override val orderTotalAmount: String,
        override val orderShippingAmount: String,
        override val couponCode: String,
        override val products: List<OrderProduct>
    ) : Event(), OrderData

    class CheckoutStepSecondaryEvent(
        override val stepNumber: Int,
        override val checkoutStepOption: String,
        override val orderNumber: String,
        override val orderSubTotalAmount: String,
        override val orderTaxAmount: String,
        override val orderDiscount: String,
        override val orderTotalAmount: String,
        override val orderShippingAmount: String,
        override val couponCode: String,
        override val products: List<OrderProduct>
    ) : Event(), OrderData


    /**
     * When no quantity is passed, the quantity is 1.
     */
    class CartItemEvent(
        val sku: String,
        val price: Double,
        val quantity: Int = 1
    ) : Event()

    class CartItemEventBatch(
        val events: List<CartItemEvent>
    ) : Event()

    /**
     * The constructor takes plain parameters and copies them into shorter property names, so
     * readers use sku rather than productSku.
     */
    class ProductViewEvent(
        productSku: String,
        productName: String,
        productBrand: String,
        productCategory: String,
        productVariant: String,

        price: Double,
    ) : Event() {

        val sku = productSku
        val name = productName
        val brand = productBrand
        val category = productCategory
        val variant = productVariant
        /**
         * Inside an initializer, the name price refers to the constructor parameter, so this
         * copies the argument into the property.
         */
        val price = price
    }

    /**
     * Has the same fields and order as ProductViewEvent, but it is a separate type so the two can
     * be handled differently.
     */
    class ProductAddToCartEvent(
        productSku: String,
        productName: String,
        productBrand: String,
        productCategory: String,
        productVariant: String,


        price: Double,
    ) : Event() {

        val sku = productSku
        val name = productName
        val brand = productBrand
        val category = productCategory
        val variant = productVariant
        val price = price
    }

    /**
     * A line item used by OrderData.products and OrderCompletedEvent.products; originalPrice
     * defaults to 1.0, and sellerId and marketplaceType are declared directly as nullable
     * properties.
     */
    class OrderProduct(
        productSku: String,
        productName: String,
        productBrand: String,
        productCategory: String,
        productVariant: String,
        price: Double,
        originalPrice: Double = 1.0,
        imageUrl: String? = null,
        listName: String? = null,
        val sellerId: String? = null,
        val marketplaceType: String? = null
    ) {

        val sku = productSku
        val name = productName
        val brand = productBrand
        val category = productCategory
        val variant = productVariant
        val price = price
        val originalPrice = originalPrice
        val imageUrl = imageUrl
        val listName = listName

    }

    class ToggleEvent(
        val flag: Boolean
    ) : Event()

    /**
     * This class takes category before brand, while ProductViewEvent takes brand before category;
     * both are Strings, so swapping them positionally still compiles.
     */
    class ProductDisplayEvent(
        productSku: String,
        productName: String,
        productCategory: String,
        productBrand: String,
        price: Double,
        oldPrice: Double
    ) : Event() {
        val sku = productSku
        val name = productName
        val category = productCategory
        val brand = productBrand
        val price = price
        val oldPrice = oldPrice
    }

    /**
     * Same as ProductDisplayEvent with an added inStock flag, and the parameters are in the same
     * order.
     */
    class ProductWishlistEvent(
        productSku: String,
        productName: String,
        productCategory: String,
        productBrand: String,
        price: Double,
        oldPrice: Double,
        inStock: Boolean
    ) : Event()  {
        val sku = productSku
        val name = productName
        val category = productCategory
        val brand = productBrand
        val price = price
        val oldPrice = oldPrice
        val inStock = inStock
    }

    class ProductPromotionEvent(
        productSku: String,
        productName: String,
        productBrand: String,
        productCategory: String,
        productVariant: String,
        price: Double,
        oldPrice: Double,
    ) : Event() {
        val sku = productSku
        val name = productName
        val brand = productBrand
        val category = productCategory
        val variant = productVariant
        val price = price
        val oldPrice = oldPrice

    }

    /**
     * Price and quantity are Strings here, unlike the Double and Int used by ProductQuantityEvent.
     */
    class ProductClickEvent(
        productSku: String,
        productName: String,
        productCategory: String,
        productBrand: String,
        productPrice: String,
        productQuantity: String,
        source: String,
        sponsored: Boolean,
        featured: Boolean
    ) : Event() {
        val sku = productSku
        val name = productName
        val category = productCategory
        val brand = productBrand
        val price = productPrice
        val quantity = productQuantity
        val source = source
        val sponsored = sponsored
        val featured = featured
    }

    class ProductQuantityEvent(
        productSku: String,
        productName: String,
        productBrand: String,
        productCategory: String,
        productVariant: String,


        price: Double,
        quantity: Int,
    ) : Event() {

        val sku = productSku
        val name = productName
        val brand = productBrand
        val category = productCategory
        val variant = productVariant
        val price = price
        val quantity = quantity
    }

    /**
     * The price is kept as a string, priceLabel; the number, price, is the quantity (1.0 from each
     * caller).
     */
    class ProductSearchEvent(
        productSku: String,
        productName: String,
        productCategory: String,
        productBrand: String,
        productPrice: String,
        price: Double,
        source: String,) : Event() {

        /**
         * Like ProductDisplayEvent, this class takes category before brand.
         */
        val sku = productSku
        val name = productName
        val category = productCategory
        val brand = productBrand
        val priceLabel = productPrice
        val price = price
        val source = source
    }

    /**
     * The prices, contentId, contentType and quantity lists are held separately, so any reader
     * that pairs them by index relies on the caller passing lists of equal size; revenue is a
     * String.
     */
    class FacebookPurchaseEvent(
        val sandbox: Boolean,
        val autoRenew: Boolean,
        val firstTime: Boolean,
        val revenue: String,
        val prices: List<Double>,
        val contentId: List<String>,
        val contentType: List<String>,
        val quantity: List<Int>,
        val orderId: String,
        val receiptId: String
    ) : Event()

    /**
     * Has the same amount fields as OrderData plus orderTotalWithCredit, firstOrder and
     * subscriber, but it has no stepNumber and does not implement OrderData.
     */
    class OrderCompletedEvent(
        val orderNumber: String,
        val orderSubTotalAmount: String,
        val orderTaxAmount: String,
        val orderDiscount: String,
        val orderTotalAmount: String,
        val orderShippingAmount: String,
        val orderTotalWithCredit: String,
        val couponCode: String,
        val products: List<OrderProduct>,
        val firstOrder: Boolean,
        val subscriber: Boolean
    ) : Event()

    class OrderCancellationEvent(
        val cancellationReason: String,
        val additionalInfo: String,
    ) : Event() {
    }

    class SignInEvent(
        override val email: String,
        override val publicId: String,
        override val googleId: String = "",
        override val facebookId: String = ""
    ) : Event(), UserIdentity

    class SignUpEvent(
        override val email: String,
        override val publicId: String,
        override val googleId: String = "",
        override val facebookId: String = ""
    ) : Event(), UserIdentity

    class ProfileIdentityEvent(
        override val email: String,
        override val publicId: String,
        override val googleId: String = "",
        override val facebookId: String = ""
    ) : Event(), UserIdentity

    /**
     * When no value is passed, value is an empty string.
     */
    class OnboardingEvent(val onboardingStep: String, val onboardingOption: String, val value: String = "") : Event()

    /**
     * Normalizes each string once, at construction, so values read later are already normalized:
     * "Add To Cart" becomes "add_to_cart".
     */
    class FeatureEvent(
        feature: String,
        action: String,
        label: String? = null,
        extras: Map<String, String> = emptyMap()
    ) : Event() {

        /**
         * The nullable normalize extension returns String?, so feature and action are typed
         * String? even though their parameters are non-null.
         */
        val feature = feature.normalize()
        val action = action.normalize()
        /**
         * A null label stays null.
         */
        val label = label.normalize()
        /**
         * Only the keys are normalized, not the values; if two keys normalize to the same key,
         * mapKeys keeps the later entry in the map's iteration order, so {"Item Id" to "A",
         * "item_id" to "B"} becomes {"item_id" to "B"}.
         */
        val extras = extras.mapKeys { (key) -> key.normalize() }

        // Spaces become underscores, then lowercased with the default locale
        private fun String?.normalize() = this?.replace(" ", "_")?.lowercase(Locale.getDefault())
    }

    /**
     * None of the classes nested here extend this sealed class; PaymentSelectedEvent,
     * ShippingSelectedEvent and PurchaseEvent extend Event directly, so this class only groups
     * their names, as in Event.CheckoutFlutterEvent.PaymentSelectedEvent.
     */
    sealed class CheckoutFlutterEvent {

        class PaymentSelectedEvent(
            val paymentType: String,
            val total: Double,
            val items: List<AnalyticsItemModel>,
        ) : Event()

        class ShippingSelectedEvent(
            val shippingTier: String,
            val total: Double,
            val items: List<AnalyticsItemModel>,
        ) : Event()

        /**
         * Each constant has a defaultName, and appsFlyerName defaults to null.
         */
        enum class PurchaseEventType(
            val defaultName: String,
            val appsFlyerName: String? = null
        ) {
            /**
             * Purchase is the only constant that sets appsFlyerName; for every other constant it
             * is null.
             */
            Purchase("purchase", "af_purchase"),
            FirstPurchase("first_purchase"),
            PurchaseExclusiveBrands("purchase_exclusive_brands"),
            FirstPurchaseExclusiveBrands("first_purchase_exclusive_brands"),
            PurchaseClub("purchase_clube"),
            ClubUnreleased("clube_inedito"),
            Subscription("subscription"),
            NewSubscriberUnreleased("new_subscriber_unreleased"),
            FirstSubscription("first_subscription"),
            NewSubscriber("new_subscriber"),
            Unknown("unknown")
        }

        /**
         * sellerId and marketplaceType are non-null here but nullable in OrderProduct, so mapping
         * an OrderProduct into this class must supply a value when they are null.
         */
        data class AnalyticsItemModel(
            val itemName: String,
            val itemId: String,
            val price: Double,
            val quantity: Int,
            val itemBrand: String?,
            val itemCategory: String?,
            val sellerId: String,
            val marketplaceType: String,
            val itemVariant: String? = null,
            val itemListName: String? = null

        )

        /**
         * A data class that extends Event, with value equality over all twenty-one fields;
         * clubValue, subscriptionType and coupon may be null.
         */
        data class PurchaseEvent(
            val type: PurchaseEventType,
            val isRepetSubscribed: Boolean,
            val isFirstRepet: Boolean,
            val isFirstPurchase: Boolean,
            val isClubSubscribed: Boolean,
            val isFirstClub: Boolean,
            val paymentMethod: String,
            val value: Double,
            val valueWithCredits: Double,
            val clubValue: Double?,
            val transactionId: String,
            val checkoutType: String,
            val numberOfOrders: Int,
            val subscriber: Boolean,
            val subscriptionType: String?,
            val items: List<AnalyticsItemModel>,
            val subtotalValue: Double,
            val taxValue: Double,
            val shippingValue: Double,
            val discountValue: Double,
            val coupon: String?
        ) : Event()
    }

    /**
     * A single shared instance with no fields, so every use refers to the same object.
     */
    object DefaultEvent : Event()
}
