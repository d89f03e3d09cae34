/*
 * Carries a cart subscription period parsed from JSON and passed between Android components as a
 * Parcelable. Fields are written to the parcel in the order message, days, unit, and the creator
 * reads them back in that same order.
 */
package br.com.qualanix.qualanix.core.cart.response

import android.os.Parcel
import android.os.Parcelable
import Json.JsonField

class CartSubscriptionPeriodResponse(
    @JsonField("message") val message: String,
    @JsonField("days") val days: Int,
    @JsonField("period_unit") val periodUnit: String?
) : Parcelable {

    /** The period's number of days, the value the period lists select and send. */
    val value: Int get() = days

    /** The period unit, sent with the chosen period as its code. */
    val code: String? get() = periodUnit

    /**
     * Label text of the period, taken from the message field.
     */
    val description: String get() = message

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(days)
        parcel.writeString(periodUnit)
    }

    class PeriodResponseCreator : Parcelable.Creator<CartSubscriptionPeriodResponse> {

        /**
         * Reads follow writeToParcel's order; a null message string throws here.
         */
        override fun createFromParcel(parcel: Parcel) = CartSubscriptionPeriodResponse(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CartSubscriptionPeriodResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartSubscriptionPeriodResponse> =
            PeriodResponseCreator()
    }
}
