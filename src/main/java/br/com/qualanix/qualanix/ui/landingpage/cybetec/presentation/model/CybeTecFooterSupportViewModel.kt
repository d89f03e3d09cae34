/*
 * Holds the footer support block with no JSON mapping, assembled through a chained Builder and
 * carried through a Parcel. build passes the Builder's current title and image straight to the
 * constructor, so anything never set stays null.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Same two-string parcel layout as CybeTecFooterSupportResponse: title, then image.
 */
class CybeTecFooterSupportViewModel(
    val title: String?,
    val image: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(image)
    }

    /**
     * Setters return this, so Builder().setTitle(t).setImage(i).build() gives a model with both
     * fields set; leaving out setImage leaves image null.
     */
    class Builder {
        private var title: String? = null
        private var image: String? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setImage(image: String?): Builder {
            this.image = image
            return this
        }

        fun build(): CybeTecFooterSupportViewModel {
            return CybeTecFooterSupportViewModel(
                title,
                image
            )
        }

    }


    companion object CREATOR : Parcelable.Creator<CybeTecFooterSupportViewModel> {
        override fun createFromParcel(parcel: Parcel): CybeTecFooterSupportViewModel {
            return CybeTecFooterSupportViewModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CybeTecFooterSupportViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
