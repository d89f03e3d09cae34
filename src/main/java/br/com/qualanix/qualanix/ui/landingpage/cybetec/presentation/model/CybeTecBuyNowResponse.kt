/*
 * Carries a nullable title and deeplink parsed from the JSON keys named in JsonField, and parcels
 * them as two strings.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

class CybeTecBuyNowResponse(
    @field:JsonField("title") val title: String?,
    @field:JsonField("deeplink") val deeplink: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(deeplink)
    }

    companion object CREATOR : Parcelable.Creator<CybeTecBuyNowResponse> {
        /**
         * Reads title, then deeplink, matching the order writeToParcel uses; a null written for
         * either comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): CybeTecBuyNowResponse =
            CybeTecBuyNowResponse(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<CybeTecBuyNowResponse?> =
            arrayOfNulls(size)
    }

}
