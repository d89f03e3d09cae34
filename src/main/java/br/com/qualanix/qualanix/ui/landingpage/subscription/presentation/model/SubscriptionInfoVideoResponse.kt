/*
 * Describes a video block decoded from JSON as a media URL, a preview image, text content and a
 * content type, and parcels these four strings in a fixed order.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class SubscriptionInfoVideoResponse(
    @field:JsonField("url")
    val url: String? = null,

    @field:JsonField("image_url")
    val imageUrl: String? = null,

    @field:JsonField("content")
    val content: String? = null,

    @field:JsonField("content_type")
    val contentType: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(imageUrl)
        writeString(content)
        writeString(contentType)
    }

    /**
     * Returns true only when contentType is exactly "youtube". A null gives false, and the match
     * is case-sensitive, so "YouTube" also gives false.
     */
    fun isYoutube() = contentType?.let { it == "youtube" } ?: false

    companion object CREATOR : Parcelable.Creator<SubscriptionInfoVideoResponse> {
        override fun createFromParcel(parcel: Parcel) =
            SubscriptionInfoVideoResponse(
                url = parcel.readString(),
                imageUrl = parcel.readString(),
                content = parcel.readString(),
                contentType = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionInfoVideoResponse?>(size)
    }
}
