/*
 * Presentation model with the same image, title and description as the descriptions response, but
 * all nullable. Instances are built directly or through the nested Builder. They are parceled as
 * three strings in image, title, description order, which createFromParcel reads back.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class CybeTecDescriptionsViewModel(
    val image: String?,
    val title: String?,
    val description: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<CybeTecDescriptionsViewModel> {
        override fun createFromParcel(parcel: Parcel): CybeTecDescriptionsViewModel {
            // Nulls survive the round trip here because no field is asserted non-null.
            return CybeTecDescriptionsViewModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CybeTecDescriptionsViewModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Starts with all three fields null; setters chain by returning this, and build passes
     * whatever was set, by name, to the constructor.
     */
    class Builder {
        private var image: String? = null
        private var title: String? = null
        private var description: String? = null

        fun setImage(image: String?): Builder {
            this.image = image
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setDescription(description: String?): Builder {
            this.description = description
            return this
        }

        fun build(): CybeTecDescriptionsViewModel {
            return CybeTecDescriptionsViewModel(image = image, title = title, description = description)
        }
    }

}
