/*
 * Holds one title/text pair read from the JSON keys title and text, and parcels it as two strings
 * in field order for createFromParcel to read back.
 */
package br.com.qualanix.qualanix.ui.about.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class AboutItemResponse constructor(
        @field:JsonField("title")
        val title: String,
        @field:JsonField("text")
        val text: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboutItemResponse> {
        override fun createFromParcel(parcel: Parcel): AboutItemResponse {
            // The fields are non-null, so a null read from the Parcel throws at the !!.
            return AboutItemResponse(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AboutItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
