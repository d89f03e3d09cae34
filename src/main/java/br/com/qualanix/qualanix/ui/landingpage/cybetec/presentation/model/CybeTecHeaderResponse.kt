/*
 * Maps a header block from the JSON keys title, subtitle and image, none of which may be null, and
 * parcels it as three strings in that order. As a data class it also gets value equality and copy.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class CybeTecHeaderResponse(
    @field:JsonField("title")
    val title: String,
    @field:JsonField("subtitle")
    val subtitle: String,
    @field:JsonField("image")
    val image: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<CybeTecHeaderResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecHeaderResponse {
            // Each !! asserts that the string read is non-null; a parcel holding null in any of
            // these places throws NullPointerException.
            return CybeTecHeaderResponse(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CybeTecHeaderResponse?> {
            return arrayOfNulls(size)
        }
    }


}
