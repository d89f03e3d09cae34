/*
 * Holds one wallet event already shaped as display strings for the events adapter, and writes and
 * reads them through a Parcel. Builder collects the fields one by one, and its setAmount formats
 * the amount through MoneyFormat on the way in, so the model holds formatted text. status is the
 * only mutable field.
 */
package br.com.qualanix.qualanix.ui.wallets.presentation.model

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.core.util.MoneyFormat

/** View Model */
class WalletEventsViewModel(
    val date: String?,
    val title: String?,
    val amount: String?,
    val subtitle: String?,
    val type: String?,
    var status: String?
) : Parcelable {

    /** Write to Parcel */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // All six nullable strings are written in constructor order. createFromParcel reads them
        // back by position, so reordering either side would silently swap fields.
        writeString(date)
        writeString(title)
        writeString(amount)
        writeString(subtitle)
        writeString(type)
        writeString(status)
    }

    /** Describe Contents */
    override fun describeContents() = 0

    /** Companion */
    companion object CREATOR : Parcelable.Creator<WalletEventsViewModel> {

        /** Create from Parcel */
        override fun createFromParcel(parcel: Parcel) = WalletEventsViewModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /** New Array */
        override fun newArray(size: Int) = arrayOfNulls<WalletEventsViewModel?>(size)
    }

    /** Builder */
    class Builder {

        /** Values */
        private var date: String? = null
        /**
         * Each value stays null until its setter runs. build() passes the values in constructor
         * order, with amount before subtitle, which differs from the order they are declared here.
         */
        private var title: String? = null
        private var subtitle: String? = null
        private var amount: String? = null
        private var type: String? = null
        /**
         * If setStatus is never called, status stays null, and for any type other than "debit" the
         * adapter's WalletStatusEnum lookups then fall back to PENDING.
         */
        private var status: String? = null

        /** Build */
        fun build() = WalletEventsViewModel(date, title, amount, subtitle, type, status)

        /** Set Date */
        fun setDate(value: String?) = apply { date = value }

        /** Set Title */
        fun setTitle(value: String?) = apply { title = value }

        /** Set Subtitle */
        fun setSubtitle(value: String?) = apply { subtitle = value }

        /** Set Status */
        fun setStatus(value: String?) = apply { status = value }

        /** Set Amount */
        fun setAmount(value: String?) = apply { amount = MoneyFormat.formatCurrencyString(value) }

        /** Set Type */
        fun setType(value: String?) = apply { type = value }
    }
}
