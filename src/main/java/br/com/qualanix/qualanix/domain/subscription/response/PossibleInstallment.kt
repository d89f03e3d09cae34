/*
 * Holds one installment option from a subscription response, filled by Gson from snake_case JSON
 * keys, and lets it travel between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in that same order, so
 * the two must always change together. CREATOR is the entry point Android uses to rebuild
 * instances. Amounts and totals are strings, except totalInterest, which is a Double.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PossibleInstallment(
    @field:SerializedName("amount")
    val amount: String? = null,
    @field:SerializedName("count")
    val count: Int? = null,
    @field:SerializedName("display_amount")
    val displayAmount: String? = null,
    @field:SerializedName("display_total")
    val displayTotal: String? = null,
    @field:SerializedName("display_total_interest")
    val displayTotalInterest: String? = null,
    @field:SerializedName("label")
    val label: String? = null,
    @field:SerializedName("total")
    val total: String? = null,
    @field:SerializedName("total_interest")
    val totalInterest: Double? = null,
    @field:SerializedName("with_interest")
    val withInterest: Boolean? = null
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly. Each nullable number starts with a flag int: for
     * count, a flag of 1 followed by 3 yields count = 3, while a flag of 0 consumes no value and
     * gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // Nullable values are preceded by 0 (null) or 1 (present)
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(displayAmount)
        parcel.writeString(displayTotal)
        parcel.writeString(displayTotalInterest)
        parcel.writeString(label)
        parcel.writeString(total)
        if (totalInterest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalInterest)
        }
        // withInterest takes two ints when present: flag 1, then 1 for true or 0 for false. Null
        // writes only the flag and returns, which is why the constructor checks the flag before
        // reading a second int.
        if (withInterest == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (withInterest) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PossibleInstallment> {
        override fun createFromParcel(parcel: Parcel): PossibleInstallment {
            return PossibleInstallment(parcel)
        }

        override fun newArray(size: Int): Array<PossibleInstallment?> {
            return arrayOfNulls(size)
        }
    }
}
