/*
 * Holds the image label, title and message of an alert on the order timeline, built through a
 * chainable builder whose fields all default to null. The model moves through an Android Parcel as
 * three strings in a fixed order.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailTimelineAlertViewModel(
    val imageLabel: String?,
    val title: String?,
    val message: String?
) : Parcelable {

    class Builder {
        private var imageLabel: String? = null
        private var title: String? = null
        private var message: String? = null

        fun setImageLabel(imageLabel: String?) = apply { this.imageLabel = imageLabel }
        fun setTitle(title: String?) = apply { this.title = title }
        fun setMessage(message: String?) = apply { this.message = message }
        fun build(): OrderDetailTimelineAlertViewModel =
            OrderDetailTimelineAlertViewModel(imageLabel, title, message)
    }

    override fun describeContents() = 0
    /**
     * The constructor below reads these three strings in exactly this order, so a new field has to
     * be added in the same position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageLabel)
        parcel.writeString(title)
        parcel.writeString(message)
    }

    private constructor(parcel: Parcel) : this(
        imageLabel = parcel.readString(),
        title = parcel.readString(),
        message = parcel.readString()
    )

    companion object {
        // Exposed as a static field so the Android Parcelable mechanism can find it when restoring
        // an alert.
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailTimelineAlertViewModel> {
            override fun createFromParcel(parcel: Parcel) = OrderDetailTimelineAlertViewModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OrderDetailTimelineAlertViewModel>(size)
        }
    }
}
