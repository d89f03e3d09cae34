/*
 * Holds seven non-null strings, each bound by JsonField to a snake_case key such as
 * place_holder_cep, and moves them through a Parcel. writeToParcel and the nested creator both
 * walk the fields in constructor order, from image to bottomDescription.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class CybeTecAvailabilityResponse(

        @field:JsonField("image")
        val image: String,

        @field:JsonField("title")
        val title: String,

        @field:JsonField("description")
        val description: String,

        @field:JsonField("place_holder_email")
        val placeHolderEmail: String,

        @field:JsonField("place_holder_cep")
        val placeHolderCep: String,

        @field:JsonField("button_text")
        val buttonText: String,

        @field:JsonField("bottom_description")
        val bottomDescription: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel format. Swapping two writes here without swapping the matching
     * reads would load, for example, title into image.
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

    class CybeTecAvailabilityResponseCreator : Parcelable.Creator<CybeTecAvailabilityResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecAvailabilityResponse {
            // Arguments are read by position into the constructor. Any null string makes its !!
            // throw NullPointerException before the object is built.
            return CybeTecAvailabilityResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CybeTecAvailabilityResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeTecAvailabilityResponse> = CybeTecAvailabilityResponseCreator()
    }
}
