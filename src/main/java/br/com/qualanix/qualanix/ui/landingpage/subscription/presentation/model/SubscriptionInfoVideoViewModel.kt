/*
 * Display copy of the video data, holding the same four nullable strings and parcelled in the
 * order url, imageUrl, content, contentType. Values come in either through the primary constructor
 * or through the nested builder. The builder's setters can be chained in any order before build.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, it compares and hashes by all four strings.
 */
data class SubscriptionInfoVideoViewModel(
    val url: String?,
    val imageUrl: String?,
    val content: String?,
    val contentType: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(imageUrl)
        writeString(content)
        writeString(contentType)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionInfoVideoViewModel> {
        override fun createFromParcel(parcel: Parcel) =
            SubscriptionInfoVideoViewModel(
                url = parcel.readString(),
                imageUrl = parcel.readString(),
                content = parcel.readString(),
                contentType = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionInfoVideoViewModel?>(size)
    }

    class Builder {

        private var url: String? = null
        private var imageUrl: String? = null
        private var content: String? = null
        private var contentType: String? = null

        fun withUrl(url: String?) = this.apply { this.url = url }
        fun withImageUrl(imageUrl: String?) = this.apply { this.imageUrl = imageUrl }
        fun withContent(content: String?) = this.apply { this.content = content }
        fun withContentType(contentType: String?) = this.apply { this.contentType = contentType }

        /**
         * Fields that were never set stay null; calling build twice returns two separate instances
         * that are equal.
         */
        fun build() = SubscriptionInfoVideoViewModel(
            url = url,
            imageUrl = imageUrl,
            content = content,
            contentType = contentType
        )
    }
}
