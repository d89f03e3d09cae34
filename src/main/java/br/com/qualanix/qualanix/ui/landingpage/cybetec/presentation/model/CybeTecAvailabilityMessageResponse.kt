/*
 * Carries a single non-null message string, keyed by JsonField as message, through a Parcel as one
 * written string.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class CybeTecAvailabilityMessageResponse(

        @field:JsonField("message")
        val message: String
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    class CybeTecAvailabilityMessageResponseCreator : Parcelable.Creator<CybeTecAvailabilityMessageResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecAvailabilityMessageResponse {
            // A parcel holding a null string here, such as one written by
            // CybeTecAvailabilityMessageViewModel with a null message, makes the !! throw
            // NullPointerException.
            return CybeTecAvailabilityMessageResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CybeTecAvailabilityMessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeTecAvailabilityMessageResponse> = CybeTecAvailabilityMessageResponseCreator()
    }
}
