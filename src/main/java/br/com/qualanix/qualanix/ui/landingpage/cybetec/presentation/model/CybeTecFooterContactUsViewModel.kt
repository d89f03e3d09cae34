/*
 * Holds the footer contact-us block with no JSON mapping, assembled through a Builder and carried
 * through a Parcel. Each Builder setter returns the same Builder so calls chain, and build passes
 * whatever was set to the constructor, leaving null for anything never set.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Same parcel layout as CybeTecFooterContactUsResponse: the title string, then the html string.
 */
class CybeTecFooterContactUsViewModel(
    val title: String?,
    val html: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(html)
    }

    /**
     * Both fields start null; calling a setter twice keeps only the last value.
     */
    class Builder {
        private var title: String? = null
        private var html: String? = null

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setHtml(html: String?): Builder {
            this.html = html
            return this
        }

        fun build(): CybeTecFooterContactUsViewModel {
            return CybeTecFooterContactUsViewModel(
                title,
                html
            )
        }

    }


    companion object CREATOR : Parcelable.Creator<CybeTecFooterContactUsViewModel> {
        override fun createFromParcel(parcel: Parcel): CybeTecFooterContactUsViewModel {
            // The first string read becomes the title and the second the html, as written by
            // writeToParcel.
            return CybeTecFooterContactUsViewModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CybeTecFooterContactUsViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
