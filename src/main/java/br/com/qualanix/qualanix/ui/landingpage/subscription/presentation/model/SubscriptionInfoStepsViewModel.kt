/*
 * Holds a title and description pair that can be written into an Android Parcel and rebuilt, and
 * can also be assembled step by step through the nested builder. Parcel reads are positional, so
 * writeToParcel and the creator must handle the two strings in the same order; a null string is
 * written as null and read back as null.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model

import android.os.Parcel
import android.os.Parcelable

class SubscriptionInfoStepsViewModel(
    val title: String?,
    val description: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfoStepsViewModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SubscriptionInfoStepsViewModel> {
        /**
         * Reads title first and description second, matching the write order; swapping either side
         * would put each text into the other field.
         */
        override fun createFromParcel(inParcel: Parcel) =
            SubscriptionInfoStepsViewModel(
                title = inParcel.readString(),
                description = inParcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionInfoStepsViewModel?>(size)
    }

    class Builder {

        private var title: String? = null
        private var description: String? = null

        fun withTitle(title: String?) = this.apply { this.title = title }
        fun withDescription(description: String?) = this.apply { this.description = description }

        fun build() = SubscriptionInfoStepsViewModel(
            title = title,
            description = description
        )
    }
}
