/*
 * Holds six non-null strings for a coming-soon section, filled from the JSON keys named in
 * JsonField, and writes them to a Parcel one after another. createFromParcel rebuilds the object
 * by reading the six strings back in the exact write order, so the two sequences must change
 * together.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

class CybeTecComingSoonResponse(
    @field:JsonField("title") val title: String,
    @field:JsonField("subtitle") val subtitle: String,
    @field:JsonField("description") val description: String,
    @field:JsonField("background") val background: String,
    @field:JsonField("notification_tracking_image") val notificationImage: String,
    @field:JsonField("phone_tracking_image")  val phoneImage: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(description)
        dest.writeString(background)
        dest.writeString(notificationImage)
        dest.writeString(phoneImage)
    }

    companion object CREATOR : Parcelable.Creator<CybeTecComingSoonResponse> {
        /**
         * Arguments are positional: the six reads map to title, subtitle, description, background,
         * notificationImage and phoneImage, in that order.
         */
        override fun createFromParcel(parcel: Parcel): CybeTecComingSoonResponse {
            return CybeTecComingSoonResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CybeTecComingSoonResponse?> {
            return arrayOfNulls(size)
        }
    }

}
