/*
 * Holds two nullable strings, the order duplicate's cancelationDue and warning, and moves them
 * through a Parcel as two strings in declaration order. Builder sets them one at a time.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDuplicateViewModel(
    val cancelationDue: String?,
    val warning: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cancelationDue)
        dest.writeString(warning)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDuplicateViewModel> =
            object : Parcelable.Creator<OrderDuplicateViewModel> {
                // The two readString calls are positional: the first fills cancelationDue and the
                // second fills warning, mirroring writeToParcel, so reordering either side swaps
                // the values without any error.
                override fun createFromParcel(parcel: Parcel) =
                    OrderDuplicateViewModel(parcel.readString(), parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<OrderDuplicateViewModel?>(size)
            }
    }

    class Builder {
        private var cancelationDue: String? = null
        private var warning: String? = null

        fun cancelationDue(cancelationDue: String?) =
            apply { this.cancelationDue = cancelationDue }

        fun warning(warning: String?) = apply { this.warning = warning }
        fun build(): OrderDuplicateViewModel {
            return OrderDuplicateViewModel(
                cancelationDue = cancelationDue,
                warning = warning
            )
        }
    }
}
