/*
 * Maps a footer contact-us block from the JSON keys title and html and lets it travel in a Parcel
 * as two nullable strings.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

class CybeTecFooterContactUsResponse(
    @field:JsonField("title")
    val title: String?,
    @field:JsonField("html")
    val html: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(html)
    }

    companion object CREATOR : Parcelable.Creator<CybeTecFooterContactUsResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecFooterContactUsResponse {
            // Reads title, then html, in the order writeToParcel wrote them; readString gives back
            // null where a null was written.
            return CybeTecFooterContactUsResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CybeTecFooterContactUsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
