/*
 * Holds seven optional strings in the same order as CybeTecAvailabilityResponse and moves them
 * through a Parcel, with a nested builder for piecemeal construction. writeToParcel and
 * createFromParcel walk the fields from image to bottomDescription, and nulls pass through
 * unchanged because no !! is applied on reading. The builder keeps seven mutable fields that start
 * as null. Each setter returns the builder itself so calls chain, and build copies the current
 * values into a new instance.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Same seven fields and order as CybeTecAvailabilityResponse, but all are nullable. As a plain
 * class rather than a data class, equals compares identity.
 */
class CybeTecAvailabilityViewModel(
        val image: String?,
        val title: String?,
        val description: String?,
        val placeHolderEmail: String?,
        val placeHolderCep: String?,
        val buttonText: String?,
        val bottomDescription: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order matches CybeTecAvailabilityResponse, so a parcel from either class lays out
     * the same seven strings. Reading a response parcel through this creator yields the same texts
     * in the same fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(placeHolderEmail)
        dest.writeString(placeHolderCep)
        dest.writeString(buttonText)
        dest.writeString(bottomDescription)
    }

    class CybeTecAvailabilityViewModelCreator : Parcelable.Creator<CybeTecAvailabilityViewModel> {
        override fun createFromParcel(parcel: Parcel): CybeTecAvailabilityViewModel {
            // Each readString call takes the next string, so the argument order must match the
            // constructor's parameter order exactly.
            return CybeTecAvailabilityViewModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CybeTecAvailabilityViewModel?> {
            return arrayOfNulls(size)
        }
    }

    class CybeTecAvailabilityViewModelBuilder {
        /**
         * Fields not set before build stay null. For example, setting only title gives a view
         * model whose other six values are null.
         */
        private var image: String? = null
        private var title: String? = null
        private var description: String? = null
        private var placeHolderEmail: String? = null
        private var placeHolderCep: String? = null
        private var buttonText: String? = null
        private var bottomDescription: String? = null

        fun setImage(image: String?): CybeTecAvailabilityViewModelBuilder {
            this.image = image
            return this
        }

        fun setTitle(title: String?): CybeTecAvailabilityViewModelBuilder {
            this.title = title
            return this
        }

        fun setDescription(description: String?): CybeTecAvailabilityViewModelBuilder {
            this.description = description
            return this
        }

        fun setPlaceHolderEmail(placeHolderEmail: String?): CybeTecAvailabilityViewModelBuilder {
            this.placeHolderEmail = placeHolderEmail
            return this
        }

        fun setPlaceHolderCep(placeHolderCep: String?): CybeTecAvailabilityViewModelBuilder {
            this.placeHolderCep = placeHolderCep
            return this
        }

        fun setButtonText(buttonText: String?): CybeTecAvailabilityViewModelBuilder {
            this.buttonText = buttonText
            return this
        }

        fun setBottomDescription(bottomDescription: String?): CybeTecAvailabilityViewModelBuilder {
            this.bottomDescription = bottomDescription
            return this
        }

        /**
         * build can be called more than once. Each call makes a separate instance, and later
         * setter calls do not change instances already built.
         */
        fun build(): CybeTecAvailabilityViewModel {
            return CybeTecAvailabilityViewModel(
                    image,
                    title,
                    description,
                    placeHolderEmail,
                    placeHolderCep,
                    buttonText,
                    bottomDescription
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeTecAvailabilityViewModel> = CybeTecAvailabilityViewModelCreator()
    }
}
