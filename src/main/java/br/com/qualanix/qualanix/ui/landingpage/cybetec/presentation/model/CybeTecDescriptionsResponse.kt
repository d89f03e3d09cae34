/*
 * Data class with a non-null image, title and description taken from the JSON keys in JsonField.
 * It parcels them in that order and, as a data class, gets value-based equals and copy.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class CybeTecDescriptionsResponse(
    @field:JsonField("image") val image: String,
    @field:JsonField("title") val title: String,
    @field:JsonField("description") val description: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<CybeTecDescriptionsResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecDescriptionsResponse {
            // Reads image, title and description by position, so the order must match
            // writeToParcel.
            return CybeTecDescriptionsResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CybeTecDescriptionsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
