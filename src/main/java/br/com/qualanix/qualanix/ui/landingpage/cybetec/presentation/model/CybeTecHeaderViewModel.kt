/*
 * Holds a header's title, subtitle and image strings and lets them travel in a Parcel. The nested
 * builder collects the values through chained setters, and build() passes them to the constructor.
 * writeToParcel and CREATOR must keep the same field order.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class CybeTecHeaderViewModel (val title: String?, val subtitle: String?, val image: String?) :
    Parcelable {

    /**
     * Each setter returns the same builder so calls can be chained. A value that is never set
     * stays null in the built object. build() can be called more than once, and each call returns
     * a new instance from the current values.
     */
    class CybeTecHeaderViewModelBuilder {

        private var title: String? = null
        private var subtitle: String? = null
        private var image: String? = null

        fun setTitle(title: String?): CybeTecHeaderViewModelBuilder {
            this.title = title
            return this
        }

        fun setSubtitle(subtitle: String?): CybeTecHeaderViewModelBuilder {
            this.subtitle = subtitle
            return this
        }

        fun setImage(image: String?): CybeTecHeaderViewModelBuilder {
            this.image = image
            return this
        }

        fun build(): CybeTecHeaderViewModel {
            return CybeTecHeaderViewModel(title, subtitle, image)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title, then subtitle, then image, and createFromParcel reads them back by position.
     * Reordering one side without the other swaps fields. A null string is written as null and
     * read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<CybeTecHeaderViewModel> =
            object : Creator<CybeTecHeaderViewModel> {
                override fun createFromParcel(parcel: Parcel): CybeTecHeaderViewModel {
                    return CybeTecHeaderViewModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CybeTecHeaderViewModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
