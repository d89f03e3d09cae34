/*
 * Holds three non-null strings from a form, with JsonField naming a key for each, and carries them
 * between Android components as a Parcelable. writeToParcel writes email, label and zipCode in
 * that order, and the nested creator, reached through CREATOR, reads them back in that same order.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class CybeTecAvailabilityFormResponse(

        @field:JsonField("email")
        val email: String,

        @field:JsonField("label")
        val label: String,

        @field:JsonField("zip_code")
        val zipCode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(label)
        dest.writeString(zipCode)
    }

    class CybeTecAvailabilityFormResponseCreator : Parcelable.Creator<CybeTecAvailabilityFormResponse> {
        /**
         * Reads must follow the write order. A null string at any position makes its !! throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): CybeTecAvailabilityFormResponse {
            return CybeTecAvailabilityFormResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CybeTecAvailabilityFormResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeTecAvailabilityFormResponse> = CybeTecAvailabilityFormResponseCreator()
    }
}
