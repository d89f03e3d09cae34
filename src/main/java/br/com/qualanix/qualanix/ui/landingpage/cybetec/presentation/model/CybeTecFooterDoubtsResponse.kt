/*
 * Maps a footer doubts block from the JSON keys title, subtitle, deeplink and image, and parcels
 * it as four nullable strings in that order.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

class CybeTecFooterDoubtsResponse(
    @field:JsonField("title")
    val title: String?,
    @field:JsonField("subtitle")
    val subtitle: String?,
    @field:JsonField("deeplink")
    val deeplink: String?,
    @field:JsonField("image")
    val image: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order fixes the parcel layout, because createFromParcel reads the strings back by
     * position; reordering only one side would shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(deeplink)
        dest.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<CybeTecFooterDoubtsResponse> {
        override fun createFromParcel(parcel: Parcel): CybeTecFooterDoubtsResponse {
            return CybeTecFooterDoubtsResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CybeTecFooterDoubtsResponse?> {
            return arrayOfNulls(size)
        }
    }


}
