/*
 * Carries one tour item decoded from JSON as five optional strings, each defaulting to null, and
 * lets it pass through a Parcel. Because it is a data class, two items holding equal strings
 * compare equal.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class SubscriptionInfoTourItemsResponse(
    @field:JsonField("image")
    val image: String? = null,

    @field:JsonField("title")
    val title: String? = null,

    @field:JsonField("content")
    val content: String? = null,

    @field:JsonField("button_text")
    val buttonText: String? = null,

    @field:JsonField("button_url")
    val buttonUrl: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(image)
        writeString(title)
        writeString(content)
        writeString(buttonText)
        writeString(buttonUrl)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionInfoTourItemsResponse> {
        /**
         * Reads the five strings in the order writeToParcel writes them; one missing or reordered
         * read would shift every later value.
         */
        override fun createFromParcel(parcel: Parcel) =
            SubscriptionInfoTourItemsResponse(
                image = parcel.readString(),
                title = parcel.readString(),
                content = parcel.readString(),
                buttonText = parcel.readString(),
                buttonUrl = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionInfoTourItemsResponse?>(size)
    }
}
