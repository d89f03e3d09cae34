/*
 * Maps a footer support block from the JSON keys title and image and moves it through a Parcel as
 * two nullable strings, title first.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

class CybeTecFooterSupportResponse(
    @field:JsonField("title")
    val title: String?,
    @field:JsonField("image")
    val image: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<CybeTecFooterSupportResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecFooterSupportResponse {
            // Reads by position: the first string becomes title and the second image, matching
            // writeToParcel.
            return CybeTecFooterSupportResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CybeTecFooterSupportResponse?> {
            return arrayOfNulls(size)
        }
    }

}
