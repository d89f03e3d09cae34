/*
 * Describes one step on the order timeline: its image label, title and occurrence text, plus
 * whether it has been reached and whether it is the current step. A chainable builder fills these
 * values, and the model is written to and read from an Android Parcel as three strings followed by
 * two ints in a fixed order.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailTimelineItemsViewModel(
    val imageLabel: String?,
    val title: String?,
    val occurred: String?,
    val reached: Boolean,
    val current: Boolean
    ) : Parcelable{

        /**
         * Text fields default to null and both flags default to false, so a builder with no
         * setters called produces a step that is neither reached nor current.
         */
        class Builder {
            private var imageLabel: String? = null
            private var title: String? = null
            private var occurred: String? = null
            private var reached: Boolean = false
            private var current: Boolean = false

            fun setImageLabel(imageLabel: String?) = apply { this.imageLabel = imageLabel }
            fun setTitle(title: String?) = apply { this.title = title }
            fun setOccurred(occurred: String?) = apply { this.occurred = occurred }
            fun setReached(reached: Boolean) = apply { this.reached = reached }
            fun setCurrent(current: Boolean) = apply { this.current = current }
            fun build() = OrderDetailTimelineItemsViewModel(
                imageLabel,
                title,
                occurred,
                reached,
                current)
        }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageLabel)
        parcel.writeString(title)
        parcel.writeString(occurred)
        // Each flag becomes 1 or 0; reached and current are stored separately, so any combination
        // of the two survives the round trip.
        parcel.writeInt(if (reached) 1 else 0)
        parcel.writeInt(if (current) 1 else 0)
    }

    /**
     * Reads follow the write order exactly: three strings, then reached, then current.
     */
    private constructor(parcel: Parcel) : this(
        imageLabel = parcel.readString(),
        title = parcel.readString(),
        occurred = parcel.readString(),
        reached = parcel.readInt() != 0,
        current = parcel.readInt() != 0
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailTimelineItemsViewModel> {
            override fun createFromParcel(parcel: Parcel) = OrderDetailTimelineItemsViewModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<OrderDetailTimelineItemsViewModel>(size)
        }
    }

    }
