/*
 * Presentation-side counterpart of the buy-now response, with the same two nullable strings. It
 * parcels them title first, then deeplink, and offers a Builder that gathers both fields before
 * creating an instance.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable

class CybeTecBuyNowViewModel(val title: String?, val deeplink: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(deeplink)
    }

    companion object CREATOR : Parcelable.Creator<CybeTecBuyNowViewModel> {
        override fun createFromParcel(parcel: Parcel): CybeTecBuyNowViewModel {
            return CybeTecBuyNowViewModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CybeTecBuyNowViewModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fluent builder: each setter stores its value and returns the same builder, and any field
     * never set stays null in the built object.
     */
    class Builder {
        private var title: String? = null
        private var deeplink: String? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setDeeplink(deeplink: String?): Builder {
            this.deeplink = deeplink
            return this
        }

        fun build(): CybeTecBuyNowViewModel {
            return CybeTecBuyNowViewModel(title = title, deeplink = deeplink)
        }
    }
}
