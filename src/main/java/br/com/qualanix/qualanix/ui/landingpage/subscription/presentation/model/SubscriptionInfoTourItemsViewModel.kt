/*
 * Holds one tour item for display: image, title, content, and a button's text and URL, all
 * nullable. It can be written into a Parcel and rebuilt from one. The nested builder fills the
 * fields one at a time and then constructs the immutable object, while the writer and creator
 * mirror each other field by field.
 */
package br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This is not a data class, so equals and hashCode are identity-based even when two items hold the
 * same strings.
 */
class SubscriptionInfoTourItemsViewModel(
    val image: String?,
    val title: String?,
    val content: String?,
    val buttonText: String?,
    val buttonUrl: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(image)
        writeString(title)
        writeString(content)
        writeString(buttonText)
        writeString(buttonUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionInfoTourItemsViewModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<SubscriptionInfoTourItemsViewModel> {
        override fun createFromParcel(inParcel: Parcel) =
            SubscriptionInfoTourItemsViewModel(
                image = inParcel.readString(),
                title = inParcel.readString(),
                content = inParcel.readString(),
                buttonText = inParcel.readString(),
                buttonUrl = inParcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionInfoTourItemsViewModel?>(size)
    }

    /**
     * Every field starts null, so build() with no setters gives an item whose values are all null;
     * each build() returns a new instance.
     */
    class Builder {

        private var image: String? = null
        private var title: String? = null
        private var content: String? = null
        private var buttonText: String? = null
        private var buttonUrl: String? = null

        /**
         * Each with-method changes this builder and returns it through apply, so calls can be
         * chained and the last call for a field wins.
         */
        fun withImage(image: String?) = this.apply { this.image = image }
        fun withTitle(title: String?) = this.apply { this.title = title }
        fun withContent(content: String?) = this.apply { this.content = content }
        fun withButtonText(buttonText: String?) = this.apply { this.buttonText = buttonText }
        fun withButtonUrl(buttonUrl: String?) = this.apply { this.buttonUrl = buttonUrl }

        fun build() = SubscriptionInfoTourItemsViewModel(
            image = image,
            title = title,
            content = content,
            buttonText = buttonText,
            buttonUrl = buttonUrl
        )
    }
}
