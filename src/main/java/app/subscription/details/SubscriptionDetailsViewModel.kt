/*
 * Holds a snapshot of one subscription's details screen state and builds it step by step through a
 * nested builder. Callers create a Builder, chain any of its setters in any order, then call
 * build, which copies every stored field into a new immutable SubscriptionDetailsViewModel. State
 * lives only in the builder's private vars until build runs, and each build call returns a new
 * instance from the current values. Nothing here computes or checks values: flags, amounts and
 * their display strings are taken as given.
 */
package app.subscription.details

import br.com.qualanix.qualanix.core.cart.response.RecommendationResponse
import br.com.qualanix.qualanix.domain.pet.model.PetDisclosureCard
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList

/**
 * As a data class, equals, hashCode, toString, copy and componentN cover every constructor
 * property, so two view models compare equal only when all of them match, including the nested
 * lists and models. Many parameters share a type (String?, Boolean, Int), so the order here must
 * stay in step with the positional argument list in Builder.build.
 */
data class SubscriptionDetailsViewModel(
    val id: Long,
    val period: Int,
    val nextDeliveryDate: String?,
    val deliveryEstimatedDays: Int,
    val nextOrderDate: String?,
    val isActive: Boolean,
    val isPaused: Boolean,
    val isCanceled: Boolean,
    val periods: List<SubscriptionPeriodModel>?,
    val minDeliveryDate: String?,
    val hasProducts: Boolean,
    val displayFreeShippingMinValue: String?,
    val freeShippingMinValue: Float?,
    val freeShippingRemaining: Float?,
    val displayFreeShippingRemaining: String?,
    val addressViewModel: SubscriptionDetailsAddress?,
    val name: String?,
    val installments: Int,
    val creditCard: SubscriptionSummaryModel?,
    val displayInstallmentValue: String?,
    val orderLast: OrderStatusModel?,
    val subtotal: String?,
    val shippingCost: Double?,
    val discount: String?,
    val displayTotal: String?,
    val enqueuedProcess: Boolean,
    val hasGifts: Boolean,
    val hasChoosableGift: Boolean,
    val placeOrderEnabled: Boolean,
    val isCompleted: Boolean,
    val displayMinDeliveryDate: String?,
    val gifts: List<SubscriptionItemModel>?,
    val choosableGift: List<ChoosableGiftList>?,
    val isRecentCompleteOrder: Boolean,
    val errors: List<String>?,
    val skus: List<SubscriptionSectionModel>?,
    val recommendation: RecommendationResponse?,
    val chat: SubscriptionFlagsModel?,
    val petDisclosureCard: PetDisclosureCard?
) {

    /**
     * Mutable, chainable staging area for the view model. A builder is not thread-safe, and
     * reusing one after build keeps the earlier values, so later builds inherit anything not set
     * again.
     */
    class Builder {
        /**
         * Defaults for anything never set: numeric fields start at zero, Booleans at false and
         * every nullable field at null. An id left unset therefore builds as 0 rather than
         * failing.
         */
        private var id: Long = 0
        private var period: Int = 0
        private var nextDeliveryDate: String? = null
        private var deliveryEstimatedDays: Int = 0
        private var nextOrderDate: String? = null
        private var isActive: Boolean = false
        private var isPaused: Boolean = false
        private var isCanceled: Boolean = false
        private var periods: List<SubscriptionPeriodModel>? = null
        private var minDeliveryDate: String? = null
        private var hasProducts: Boolean = false
        private var displayFreeShippingMinValue: String? = null
        private var freeShippingMinValue: Float? = null
        private var freeShippingRemaining: Float? = null
        private var displayFreeShippingRemaining: String? = null
        /**
         * Named address here but passed to the constructor's addressViewModel parameter; the link
         * is by position in build, not by name.
         */
        private var address: SubscriptionDetailsAddress? = null
        private var name: String? = null
        private var installments: Int = 0
        private var creditCard: SubscriptionSummaryModel? = null
        private var displayInstallmentValue: String? = null
        private var orderLast: OrderStatusModel? = null
        private var subtotal: String? = null
        private var shippingCost: Double? = null
        private var discount: String? = null
        private var displayTotal: String? = null
        private var enqueuedProcess: Boolean = false
        private var hasGifts: Boolean = false
        private var hasChoosableGift: Boolean = false
        private var placeOrderEnabled: Boolean = false
        private var isCompleted: Boolean = false
        private var displayMinDeliveryDate: String? = null
        private var gifts: List<SubscriptionItemModel>? = null
        private var choosableGift: List<ChoosableGiftList>? = null
        private var isRecentCompleteOrder: Boolean = false
        private var errors: List<String>? = null
        private var skus: List<SubscriptionSectionModel>? = null
        private var recommendation: RecommendationResponse? = null
        private var chat: SubscriptionFlagsModel? = null
        private var petDisclosureCard: PetDisclosureCard? = null

        /**
         * Every setter stores its argument and returns this, so calls chain, and setting the same
         * field twice keeps only the last value, for example setId(5).setId(7) builds with id 7.
         */
        fun setId(id: Long): Builder {
            this.id = id
            return this
        }

        fun setPeriod(period: Int): Builder {
            this.period = period
            return this
        }

        fun setNextDeliveryDate(nextDeliveryDate: String?): Builder {
            this.nextDeliveryDate = nextDeliveryDate
            return this
        }

        fun setDeliveryEstimatedDays(deliveryEstimatedDays: Int): Builder {
            this.deliveryEstimatedDays = deliveryEstimatedDays
            return this
        }

        fun setNextOrderDate(nextOrderDate: String?): Builder {
            this.nextOrderDate = nextOrderDate
            return this
        }

        /**
         * The status flags (active, paused, canceled, completed) are set separately and nothing
         * here keeps them mutually exclusive, so a caller may build a model with several of them
         * true at once.
         */
        fun setActive(isActive: Boolean): Builder {
            this.isActive = isActive
            return this
        }

        fun setPaused(isPaused: Boolean): Builder {
            this.isPaused = isPaused
            return this
        }

        fun setCanceled(isCanceled: Boolean): Builder {
            this.isCanceled = isCanceled
            return this
        }

        fun setPeriods(periods: List<SubscriptionPeriodModel>?): Builder {
            this.periods = periods
            return this
        }

        /**
         * The raw minimum delivery date and its display form (setDisplayMinDeliveryDate) are
         * stored separately, and nothing here derives one from the other.
         */
        fun setMinDeliveryDate(minDeliveryDate: String?): Builder {
            this.minDeliveryDate = minDeliveryDate
            return this
        }

        fun setHasProducts(hasProducts: Boolean): Builder {
            this.hasProducts = hasProducts
            return this
        }

        /**
         * The display string and the numeric free-shipping value are separate fields; setting one
         * leaves the other untouched, so they can disagree unless the caller sets both from the
         * same source.
         */
        fun setDisplayFreeShippingMinValue(
            displayFreeShippingMinValue: String?
        ): Builder {
            this.displayFreeShippingMinValue = displayFreeShippingMinValue
            return this
        }

        fun setFreeShippingMinValue(freeShippingMinValue: Float?): Builder {
            this.freeShippingMinValue = freeShippingMinValue
            return this
        }

        /**
         * The remaining amount is taken as given, not computed from the minimum value and the
         * subtotal here; a null stays null in the built model.
         */
        fun setFreeShippingRemaining(freeShippingRemaining: Float?): Builder {
            this.freeShippingRemaining = freeShippingRemaining
            return this
        }

        fun setDisplayFreeShippingRemaining(
            displayFreeShippingRemaining: String?
        ): Builder {
            this.displayFreeShippingRemaining = displayFreeShippingRemaining
            return this
        }

        /**
         * Stored under the builder field named address and handed to addressViewModel on build.
         */
        fun setAddress(address: SubscriptionDetailsAddress?): Builder {
            this.address = address
            return this
        }

        fun setName(name: String?): Builder {
            this.name = name
            return this
        }

        fun setInstallments(installments: Int): Builder {
            this.installments = installments
            return this
        }

        fun setCreditCard(creditCard: SubscriptionSummaryModel?): Builder {
            this.creditCard = creditCard
            return this
        }

        fun setDisplayInstallmentValue(displayInstallmentValue: String?): Builder {
            this.displayInstallmentValue = displayInstallmentValue
            return this
        }

        fun setOrderLast(orderLast: OrderStatusModel?): Builder {
            this.orderLast = orderLast
            return this
        }

        fun setSubtotal(subtotal: String?): Builder {
            this.subtotal = subtotal
            return this
        }

        /**
         * Shipping cost is the only amount kept as a Double, while subtotal, discount and total
         * are kept as already formatted strings.
         */
        fun setShippingCost(shippingCost: Double?): Builder {
            this.shippingCost = shippingCost
            return this
        }

        fun setDiscount(discount: String?): Builder {
            this.discount = discount
            return this
        }

        fun setDisplayTotal(displayTotal: String?): Builder {
            this.displayTotal = displayTotal
            return this
        }

        fun setEnqueuedProcess(enqueuedProcess: Boolean): Builder {
            this.enqueuedProcess = enqueuedProcess
            return this
        }

        /**
         * hasGifts is independent of the gifts list: building with hasGifts true and gifts null or
         * empty is accepted as is.
         */
        fun setHasGifts(hasGifts: Boolean): Builder {
            this.hasGifts = hasGifts
            return this
        }

        /**
         * Likewise, hasChoosableGift is not derived from the choosableGift list set further down.
         */
        fun setHasChoosableGift(hasChoosableGift: Boolean): Builder {
            this.hasChoosableGift = hasChoosableGift
            return this
        }

        fun setPlaceOrderEnabled(placeOrderEnabled: Boolean): Builder {
            this.placeOrderEnabled = placeOrderEnabled
            return this
        }

        fun setCompleted(isCompleted: Boolean): Builder {
            this.isCompleted = isCompleted
            return this
        }

        fun setDisplayMinDeliveryDate(displayMinDeliveryDate: String?): Builder {
            this.displayMinDeliveryDate = displayMinDeliveryDate
            return this
        }

        /**
         * The list reference is stored as passed, so if the caller later changes a mutable list,
         * the built model sees the change.
         */
        fun setGifts(gifts: List<SubscriptionItemModel>?): Builder {
            this.gifts = gifts
            return this
        }

        fun setChoosableGift(choosableGift: List<ChoosableGiftList>?): Builder {
            this.choosableGift = choosableGift
            return this
        }

        fun setRecentCompleteOrder(isRecentCompleteOrder: Boolean): Builder {
            this.isRecentCompleteOrder = isRecentCompleteOrder
            return this
        }

        /**
         * Null and an empty list stay distinct; the builder turns neither into the other.
         */
        fun setErrors(errors: List<String>?): Builder {
            this.errors = errors
            return this
        }

        fun setSkus(skus: List<SubscriptionSectionModel>?): Builder {
            this.skus = skus
            return this
        }

        fun setRecommendation(recommendation: RecommendationResponse?): Builder {
            this.recommendation = recommendation
            return this
        }

        fun setChat(chat: SubscriptionFlagsModel?): Builder {
            this.chat = chat
            return this
        }

        /**
         * Last setter, matching the final constructor parameter; a new property needs a builder
         * field, a setter and a slot at the same position in build.
         */
        fun setPetDisclosureCard(petDisclosureCard: PetDisclosureCard?): Builder {
            this.petDisclosureCard = petDisclosureCard
            return this
        }

        /**
         * Passes all stored fields positionally in the exact constructor order. Swapping two
         * neighbouring arguments of the same type, such as subtotal and discount, would still
         * compile but would silently put each value in the other's property.
         */
        fun build(): SubscriptionDetailsViewModel {
            return SubscriptionDetailsViewModel(
                id, period, nextDeliveryDate, deliveryEstimatedDays, nextOrderDate, isActive,
                isPaused, isCanceled, periods, minDeliveryDate, hasProducts,
                displayFreeShippingMinValue, freeShippingMinValue, freeShippingRemaining,
                displayFreeShippingRemaining, address, name, installments, creditCard,
                displayInstallmentValue, orderLast, subtotal, shippingCost, discount,
                displayTotal, enqueuedProcess, hasGifts, hasChoosableGift, placeOrderEnabled,
                isCompleted, displayMinDeliveryDate, gifts, choosableGift, isRecentCompleteOrder,
                errors, skus, recommendation, chat, petDisclosureCard
            )
        }
    }
}
