/*
 * Carries a company's nullable title and text, built through a fluent Builder or moved through a
 * Parcel. writeToParcel and createFromParcel must keep the same order, title then text, because a
 * Parcel is read back sequentially.
 */
package br.com.qualanix.qualanix.ui.about.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class AboutCompanyViewModel(val title: String?, val text: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutCompanyViewModel> {
        override fun createFromParcel(parcel: Parcel): AboutCompanyViewModel {
            // Reads the strings in write order, and a null written for either field comes back as
            // null.
            return AboutCompanyViewModel(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<AboutCompanyViewModel?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {

        private var title: String? = null
        private var text: String? = null


        /**
         * Any field whose setter was never called is null in the built model.
         */
        fun build() = AboutCompanyViewModel(title, text)

        fun setText(text: String?): Builder {
            this.text = text
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }
    }


}
