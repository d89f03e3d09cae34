/*
 * Holds three nullable card-description strings (type, last digits and holder name) for display,
 * and passes them through an Android Parcel as three strings in constructor order.
 * PaymentSourceViewModelBuilder sets each value by chained calls, and build() copies them into a
 * new instance; unset values stay null. OrderDetailPaymentViewModel writes this object inline
 * inside its own parcel, so the layout here is also part of that parcel's layout.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailPaymentSourceViewModel(
    val creditCardType: String?,
    val creditCardLastDigits: String?,
    val creditCardHolderName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so each field may be absent and comes back as null from
        // readString.
        parcel.writeString(creditCardType)
        parcel.writeString(creditCardLastDigits)
        parcel.writeString(creditCardHolderName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailPaymentSourceViewModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailPaymentSourceViewModel {
            // Must read in the same type, last-digits, holder-name order that writeToParcel
            // writes.
            return OrderDetailPaymentSourceViewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderDetailPaymentSourceViewModel?> {
            return arrayOfNulls(size)
        }
    }

    class PaymentSourceViewModelBuilder {
        private var creditCardType: String? = null
        private var creditCardLastDigits: String? = null
        private var creditCardHolderName: String? = null

        fun setCreditCardType(creditCardType: String?): PaymentSourceViewModelBuilder {
            this.creditCardType = creditCardType
            return this
        }

        fun setCreditCardLastDigits(creditCardLastDigits: String?): PaymentSourceViewModelBuilder {
            this.creditCardLastDigits = creditCardLastDigits
            return this
        }

        fun setCreditCardHolderName(creditCardHolderName: String?): PaymentSourceViewModelBuilder {
            this.creditCardHolderName = creditCardHolderName
            return this
        }

        fun build(): OrderDetailPaymentSourceViewModel {
            return OrderDetailPaymentSourceViewModel(
                creditCardType,
                creditCardLastDigits,
                creditCardHolderName
            )
        }
    }
}
