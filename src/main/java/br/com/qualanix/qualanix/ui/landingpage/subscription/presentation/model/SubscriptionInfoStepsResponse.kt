/*
 * Holds one step entry, an image and a text, each nullable, as parsed by Gson and passed through
 * parcels.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SubscriptionInfoStepsResponse(
    @SerializedName("image")
    val image: String? = null,

    @SerializedName("text")
    val text: String? = null
): Parcelable {

    override fun describeContents() = 0

    /**
     * The write order is image, then text. It must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(image)
        writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfoStepsResponse> = object : Parcelable.Creator<SubscriptionInfoStepsResponse> {
            // The two readString calls map positionally to image and text. A null written on the
            // write side comes back as null.
            override fun createFromParcel(parcel: Parcel): SubscriptionInfoStepsResponse = SubscriptionInfoStepsResponse(
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<SubscriptionInfoStepsResponse?> = arrayOfNulls(size)
        }
    }
}
