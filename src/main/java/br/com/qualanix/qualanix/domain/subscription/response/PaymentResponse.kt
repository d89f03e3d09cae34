/*
 * Carries one stored payment method's type, holder document, last digits, expiry month and year,
 * and primary and secondary flags, keyed to snake_case names through Json.JsonField, and parcels
 * it for passing between Android components. writeToParcel and CREATOR.createFromParcel walk the
 * eleven properties in constructor order, so both must be edited together.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable

data class PaymentResponse(
        @field:Json.JsonField("cc_type")
        val ccType: String,
        @field:Json.JsonField("display_cc_type")
        val displayCcType: String,
        @field:Json.JsonField("document_number")
        val documentNumber: String,
        @field:Json.JsonField("id")
        val id: Int,
        @field:Json.JsonField("is_primary")
        val isPrimary: Boolean,
        @field:Json.JsonField("is_secondary")
        val isSecondary: Boolean,
        @field:Json.JsonField("label")
        val label: String,
        @field:Json.JsonField("last_digits")
        val lastDigits: String,
        @field:Json.JsonField("month")
        val month: String,
        @field:Json.JsonField("name")
        val name: String,
        @field:Json.JsonField("year")
        val year: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResponse> = object: Parcelable.Creator<PaymentResponse> {
            override fun createFromParcel(parcel: Parcel): PaymentResponse {
                // Order is three strings, id, the two flags, then five strings; every string read
                // uses !!, so a null written for any of them throws here.
                return PaymentResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PaymentResponse?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ccType)
        dest.writeString(displayCcType)
        dest.writeString(documentNumber)
        dest.writeInt(id)
        // Encoded as 1 for true and 0 for false to match the != 0 check in createFromParcel.
        dest.writeInt((if (isPrimary) 1 else 0))
        dest.writeInt((if (isSecondary) 1 else 0))
        dest.writeString(label)
        dest.writeString(lastDigits)
        dest.writeString(month)
        dest.writeString(name)
        dest.writeString(year)
    }
}
