/*
 * Pairs a non-null title with a deeplink, parsed from the JSON keys in JsonField and parceled as
 * two strings, title first.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class CybeTecDescriptionsActionsResponse(
    @field:JsonField("title") val title: String,
    @field:JsonField("deeplink") val deeplink: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(deeplink)
    }

    companion object CREATOR : Parcelable.Creator<CybeTecDescriptionsActionsResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecDescriptionsActionsResponse {
            // The non-null assertions need both strings to be present in the parcel; a null at
            // either position makes this throw NullPointerException.
            return CybeTecDescriptionsActionsResponse(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CybeTecDescriptionsActionsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
