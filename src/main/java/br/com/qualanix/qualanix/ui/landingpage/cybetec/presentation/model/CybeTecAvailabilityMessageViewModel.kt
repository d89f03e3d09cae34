/*
 * Holds an optional message and passes it through a Parcel as one string. It can be built directly
 * or through the nested fluent builder. The builder keeps a mutable message that starts as null,
 * and each build call makes a new instance from its current value.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike CybeTecAvailabilityMessageResponse, message may be null and comes back as null after a
 * parcel round trip. As a plain class, equality is by identity.
 */
class CybeTecAvailabilityMessageViewModel(
        val message: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    class CybeTecAvailabilityMessageViewModelCreator : Parcelable.Creator<CybeTecAvailabilityMessageViewModel> {
        override fun createFromParcel(parcel: Parcel): CybeTecAvailabilityMessageViewModel {
            return CybeTecAvailabilityMessageViewModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<CybeTecAvailabilityMessageViewModel?> {
            return arrayOfNulls(size)
        }
    }

    class CybeTecAvailabilityMessageViewModelBuilder {
        /**
         * Stays null unless setMessage is called, so calling build() with no setter yields a view
         * model whose message is null.
         */
        private var message: String? = null

        fun setMessage(message: String?): CybeTecAvailabilityMessageViewModelBuilder {
            this.message = message
            // Returning the builder lets calls chain, for example setMessage("ok").build().
            return this
        }

        fun build(): CybeTecAvailabilityMessageViewModel {
            return CybeTecAvailabilityMessageViewModel(message)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeTecAvailabilityMessageViewModel> = CybeTecAvailabilityMessageViewModelCreator()
    }
}
