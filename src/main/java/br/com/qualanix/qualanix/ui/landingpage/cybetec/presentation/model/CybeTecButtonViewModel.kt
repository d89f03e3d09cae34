/*
 * Pairs an optional title with an optional deeplink string and passes both through a Parcel, title
 * first. As a data class it compares by value, unlike the plain availability view model classes. A
 * nested builder offers chained setters, and any value left unset stays null.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class CybeTecButtonViewModel(
        val title: String?,
        val deeplink: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(deeplink)
    }

    class CybeTecButtonViewModelCreator : Parcelable.Creator<CybeTecButtonViewModel> {
        override fun createFromParcel(parcel: Parcel): CybeTecButtonViewModel {
            // Kotlin evaluates arguments left to right, so the first read fills title and the
            // second fills deeplink, matching the write order.
            return CybeTecButtonViewModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CybeTecButtonViewModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both fields start as null. Calling build() before any setter gives a button view model with
     * a null title and a null deeplink.
     */
    class CybeTecButtonViewModelBuilder {
        private var title: String? = null
        private var deeplink: String? = null

        fun setTitle(title: String?): CybeTecButtonViewModelBuilder {
            this.title = title
            return this
        }

        fun setDeeplink(deeplink: String?): CybeTecButtonViewModelBuilder {
            this.deeplink = deeplink
            return this
        }

        fun build(): CybeTecButtonViewModel {
            return CybeTecButtonViewModel(title, deeplink)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeTecButtonViewModel> = CybeTecButtonViewModelCreator()
    }
}
