/*
 * Holds the footer doubts block for presentation: a Builder collects the four strings one setter
 * at a time, build passes them to the constructor, and the result can be written to and recreated
 * from a Parcel. Nothing is checked, so any field may be null, and each setter returns the same
 * Builder so calls chain.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Mirrors CybeTecFooterDoubtsResponse field for field, with the same four-string parcel layout but
 * no JSON mapping.
 */
class CybeTecFooterDoubtsViewModel(
    val title: String?,
    val subtitle: String?,
    val deeplink: String?,
    val image: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(deeplink)
        dest.writeString(image)
    }

    /**
     * A fresh Builder yields a model with all four fields null; a reused Builder keeps earlier
     * settings for later build calls unless they are overwritten.
     */
    class Builder {
        private var title: String? = null
        private var subtitle: String? = null
        private var deeplink: String? = null
        private var image: String? = null


        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setSubtitle(subtitle: String?): Builder {
            this.subtitle = subtitle
            return this
        }

        fun setDeeplink(deeplink: String?): Builder {
            this.deeplink = deeplink
            return this
        }

        fun setImage(image: String?): Builder {
            this.image = image
            return this
        }

        fun build(): CybeTecFooterDoubtsViewModel {
            return CybeTecFooterDoubtsViewModel(
                title,
                subtitle,
                deeplink,
                image
            )
        }

    }


    companion object CREATOR : Parcelable.Creator<CybeTecFooterDoubtsViewModel> {
        override fun createFromParcel(parcel: Parcel): CybeTecFooterDoubtsViewModel {
            // Reads the four strings in the order writeToParcel wrote them: title, subtitle,
            // deeplink, image.
            return CybeTecFooterDoubtsViewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CybeTecFooterDoubtsViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
