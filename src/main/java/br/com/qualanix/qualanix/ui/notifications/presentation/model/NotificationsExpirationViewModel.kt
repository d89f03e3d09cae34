/*
 * Carries a notification's sticky flag, visibility flag and optional expiration date string, and
 * moves them through a Parcel. ExpirationBuilder collects the values with chained setters that
 * each return the builder, and build() passes them to the constructor. Values that are not set
 * default to false, false and null. writeToParcel and ExpirationCreator must agree on the field
 * order: two ints for the booleans, then the string.
 */
package br.com.qualanix.qualanix.ui.notifications.presentation.model

import android.os.Parcel
import android.os.Parcelable

class NotificationsExpirationViewModel(
    val isSticky: Boolean,
    val isVisible: Boolean,
    val expirationDate: String?
) : Parcelable {
    class ExpirationBuilder {
        private var sticky = false
        private var visible = false
        private var expirationDate: String? = null

        fun setSticky(sticky: Boolean): ExpirationBuilder {
            this.sticky = sticky
            return this
        }

        fun setExpirationDate(expirationDate: String?): ExpirationBuilder {
            this.expirationDate = expirationDate
            return this
        }

        fun setVisible(visible: Boolean): ExpirationBuilder {
            this.visible = visible
            return this
        }

        fun build() = NotificationsExpirationViewModel(
            sticky,
            visible,
            expirationDate
        )
    }

    class ExpirationCreator : Parcelable.Creator<NotificationsExpirationViewModel> {
        /**
         * Reads in the same order writeToParcel writes, and any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel) = NotificationsExpirationViewModel(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<NotificationsExpirationViewModel>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no boolean write here, so each flag is stored as 1 or 0.
        dest.writeInt(if (isSticky) 1 else 0)
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeString(expirationDate)
    }

    companion object {
        /**
         * The Android Parcelable machinery looks up this static field by name to rebuild
         * instances, so it must stay a JvmField named CREATOR.
         */
        @JvmField val CREATOR: Parcelable.Creator<NotificationsExpirationViewModel> = ExpirationCreator()
    }
}
