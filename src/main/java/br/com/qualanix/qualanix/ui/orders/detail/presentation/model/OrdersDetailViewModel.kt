/*
 * Holds the values an order-detail screen displays: formatted amounts and totals, flags, address,
 * subscription, shipments, payments and line items. It can also travel through an Android Parcel.
 * writeToParcel emits every field in one fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence, feeding the constructor by position, so any added, removed or
 * reordered field must be changed in all three places together. The nested Builder gathers values
 * through chained setters and hands them to the constructor by name; anything never set keeps its
 * default of null, false, 0f or an empty list.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.refactor.data.model.LineItemModel

/**
 * As a data class, equals, hashCode and copy() come from these constructor properties. lineItems
 * is the only list declared non-null, so it is the only list parcelled without a presence marker.
 */
data class OrdersDetailViewModel(
    val address: OrdersDetailAddressViewModel?,
    val totalWithCredit: String?,
    val itemTotal: String?,
    val discountTotal: Boolean,
    val subscription: OrderDetailSubscriptionInfoViewModel?,
    val shipTotal: Float,
    val petCreditsUsed: Boolean,
    val displayInterestTotal: String?,
    val showInterest: Boolean,
    val shipments: List<OrderDetailShipmentsViewModel>?,
    val toggleOrderAgainButton: String?,
    val payments: List<OrderDetailPaymentViewModel>?,
    val isPaymentCanceled: Boolean,
    val shipmentState: String?,
    val state: String?,
    val isPaymentPending: Boolean,
    val userWallet: Float,
    val email: String?,
    val number: String?,
    val duplicateOrder: OrderDuplicateViewModel?,
    val displayPetCreditsUsed: String?,
    val displayShipTotal: String?,
    val displayDiscountTotal: String?,
    val paymentState: String?,
    val isPaymentPaid: Boolean,
    val lineItems: List<LineItemModel>
) : Parcelable {
    /**
     * Returning 0 reports that no special objects, such as file descriptors, are written into the
     * parcel.
     */
    override fun describeContents() = 0

    /**
     * Strings go through writeString, which accepts null, so they need no marker. Booleans become
     * the ints 1 or 0, and floats are written raw.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by 0 when absent and 1 when present
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The address writes its own fields inline right after the 1 marker, so the reader
            // must call its CREATOR at exactly this point.
            address.writeToParcel(out, flags)
        }
        out.writeString(totalWithCredit)
        out.writeString(itemTotal)
        // Written as 1 for true and 0 for false; the reader treats any non-zero value as true.
        out.writeInt(if (discountTotal) 1 else 0)
        if (subscription == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subscription.writeToParcel(out, flags)
        }
        out.writeFloat(shipTotal)
        out.writeInt(if (petCreditsUsed) 1 else 0)
        out.writeString(displayInterestTotal)
        out.writeInt(if (showInterest) 1 else 0)
        if (shipments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes after the presence marker and before the elements so the reader
            // knows how many to rebuild. An empty list writes 1 then 0, while null writes only 0,
            // so the two stay distinct after a round trip.
            out.writeInt(shipments.size)
            shipments.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(toggleOrderAgainButton)
        if (payments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Same marker, count and elements layout as shipments, with each payment parcelling
            // itself.
            out.writeInt(payments.size)
            payments.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(if (isPaymentCanceled) 1 else 0)
        out.writeString(shipmentState)
        out.writeString(state)
        out.writeInt(if (isPaymentPending) 1 else 0)
        out.writeFloat(userWallet)
        out.writeString(email)
        out.writeString(number)
        if (duplicateOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            duplicateOrder.writeToParcel(out, flags)
        }
        out.writeString(displayPetCreditsUsed)
        out.writeString(displayShipTotal)
        out.writeString(displayDiscountTotal)
        out.writeString(paymentState)
        out.writeInt(if (isPaymentPaid) 1 else 0)
        // Being non-null, lineItems writes only a count and then the elements. Each element goes
        // through Java serialization via writeSerializable rather than a Parcelable creator.
        out.writeInt(lineItems.size)
        lineItems.forEach {
            out.writeSerializable(it)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrdersDetailViewModel> {
            // Kotlin evaluates arguments left to right, so each read consumes the next value the
            // writer produced and lands in the matching constructor position. For example, the int
            // read fourth becomes discountTotal; swapping two same-typed reads would silently mix
            // up fields rather than fail.
            override fun createFromParcel(parcel: Parcel) = OrdersDetailViewModel(
                if (parcel.readInt() == 0) null else OrdersDetailAddressViewModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    OrderDetailSubscriptionInfoViewModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readFloat(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) {
                    // List(n) runs the lambda n times in index order, so the shipments are read
                    // back one after another exactly as forEach wrote them. A count of 0 gives an
                    // empty list, not null.
                    List(parcel.readInt()) {
                        OrderDetailShipmentsViewModel.CREATOR.createFromParcel(parcel)
                    }
                } else {
                    null
                },
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    List(parcel.readInt()) {
                        OrderDetailPaymentViewModel.CREATOR.createFromParcel(parcel)
                    }
                } else {
                    null
                },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The null check here mirrors the 0 or 1 marker written before duplicateOrder.
                    OrderDuplicateViewModel.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                (0 until parcel.readInt()).map { parcel.readSerializable() as LineItemModel }
            )

            // Parcelable.Creator requires this typed array; its slots start as null.
            override fun newArray(size: Int) = arrayOfNulls<OrdersDetailViewModel>(size)
        }
    }

    /**
     * Each setter assigns one field and returns this same Builder through apply, so calls can
     * chain. build() reads the current values every time it is called, so a builder can be reused;
     * lists are passed by reference, not copied.
     */
    class Builder {
        private var totalWithCredit: String? = null
        private var itemTotal: String? = null
        private var discountTotal: Boolean = false
        private var address: OrdersDetailAddressViewModel? = null
        private var subscription: OrderDetailSubscriptionInfoViewModel? = null
        /**
         * Unset floats default to 0f, and unset booleans default to false.
         */
        private var shipTotal: Float = 0f
        private var petCreditsUsed: Boolean = false
        private var displayInterestTotal: String? = null
        private var showInterest: Boolean = false
        private var toggleOrderAgainButton: String? = null
        private var isPaymentCanceled: Boolean = false
        private var payments: List<OrderDetailPaymentViewModel>? = null
        private var shipments: List<OrderDetailShipmentsViewModel>? = null
        private var shipmentState: String? = null
        private var state: String? = null
        private var isPaymentPending: Boolean = false
        private var userWallet: Float = 0f
        private var email: String? = null
        private var number: String? = null
        private var duplicateOrder: OrderDuplicateViewModel? = null
        private var displayPetCreditsUsed: String? = null
        private var displayShipTotal: String? = null
        private var displayDiscountTotal: String? = null
        private var paymentState: String? = null
        private var isPaymentPaid: Boolean = false
        /**
         * Defaulting to an empty list lets build() satisfy the non-null lineItems parameter even
         * when setLineItems is never called.
         */
        private var lineItems: List<LineItemModel> = listOf()

        fun setAddress(address: OrdersDetailAddressViewModel?) =
            apply { this.address = address }

        /**
         * The parameter is a non-null String although the field is nullable, so this setter cannot
         * put the value back to null.
         */
        fun setTotalWithCredit(totalWithCredit: String) =
            apply { this.totalWithCredit = totalWithCredit }

        fun setItemTotal(itemTotal: String?) =
            apply { this.itemTotal = itemTotal }

        fun setDiscountTotal(discountTotal: Boolean) =
            apply { this.discountTotal = discountTotal }

        fun setSubscription(subscription: OrderDetailSubscriptionInfoViewModel?) =
            apply { this.subscription = subscription }

        fun setShipTotal(shipTotal: Float) =
            apply { this.shipTotal = shipTotal }

        fun setPetCreditsUsed(petCreditsUsed: Boolean) =
            apply { this.petCreditsUsed = petCreditsUsed }

        fun setDisplayInterestTotal(displayInterestTotal: String?) =
            apply { this.displayInterestTotal = displayInterestTotal }

        fun setShowInterest(showInterest: Boolean) =
            apply { this.showInterest = showInterest }

        /**
         * As with setTotalWithCredit, only a non-null String is accepted here.
         */
        fun setToggleOrderAgainButton(toggleOrderAgainButton: String) =
            apply { this.toggleOrderAgainButton = toggleOrderAgainButton }

        /**
         * Passing null makes writeToParcel emit the 0 marker and the reader rebuild null, whereas
         * an empty list survives as empty.
         */
        fun setPayments(payments: List<OrderDetailPaymentViewModel>?) =
            apply { this.payments = payments }

        fun setPaymentCanceled(isPaymentCanceled: Boolean) =
            apply { this.isPaymentCanceled = isPaymentCanceled }

        fun setShipments(shipments: List<OrderDetailShipmentsViewModel>?) =
            apply { this.shipments = shipments }

        fun setShipmentState(shipmentState: String?) =
            apply { this.shipmentState = shipmentState }

        fun setState(state: String?) =
            apply { this.state = state }

        fun setPaymentPending(isPaymentPending: Boolean) =
            apply { this.isPaymentPending = isPaymentPending }

        fun setUserWallet(userWallet: Float) =
            apply { this.userWallet = userWallet }

        fun setEmail(email: String?) =
            apply { this.email = email }

        fun setNumber(number: String?) =
            apply { this.number = number }

        fun setDuplicateOrder(duplicateOrder: OrderDuplicateViewModel?) =
            apply { this.duplicateOrder = duplicateOrder }

        fun setDisplayPetCreditsUsed(displayPetCreditsUsed: String?) =
            apply { this.displayPetCreditsUsed = displayPetCreditsUsed }

        fun setDisplayShipTotal(displayShipTotal: String?) =
            apply { this.displayShipTotal = displayShipTotal }

        fun setDisplayDiscountTotal(displayDiscountTotal: String?) =
            apply { this.displayDiscountTotal = displayDiscountTotal }

        fun setPaymentState(paymentState: String?) =
            apply { this.paymentState = paymentState }

        fun setPaymentPaid(isPaymentPaid: Boolean) =
            apply { this.isPaymentPaid = isPaymentPaid }

        fun setLineItems(lineItems: List<LineItemModel>) =
            apply { this.lineItems = lineItems }

        /**
         * Arguments are passed by name, so their order here, for example toggleOrderAgainButton
         * before payments, need not follow the constructor. The parcel order is set only by
         * writeToParcel and createFromParcel.
         */
        fun build() = OrdersDetailViewModel(
            address = address,
            totalWithCredit = totalWithCredit,
            itemTotal = itemTotal,
            discountTotal = discountTotal,
            subscription = subscription,
            shipTotal = shipTotal,
            petCreditsUsed = petCreditsUsed,
            displayInterestTotal = displayInterestTotal,
            showInterest = showInterest,
            toggleOrderAgainButton = toggleOrderAgainButton,
            isPaymentCanceled = isPaymentCanceled,
            payments = payments,
            shipments = shipments,
            shipmentState = shipmentState,
            state = state,
            isPaymentPending = isPaymentPending,
            userWallet = userWallet,
            email = email,
            number = number,
            duplicateOrder = duplicateOrder,
            displayPetCreditsUsed = displayPetCreditsUsed,
            displayShipTotal = displayShipTotal,
            displayDiscountTotal = displayDiscountTotal,
            paymentState = paymentState,
            isPaymentPaid = isPaymentPaid,
            lineItems = lineItems
        )
    }
}
